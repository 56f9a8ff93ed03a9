package o;

import androidx.fragment.app.Fragment;

import app.Conversation;
import app.ConversationViewProvider;
import app.FeedbackSectionGenerator;
import app.PrioritizedView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Builds the views of a transaction screen (TransactionDetailsFragment) from the registered view
 * providers: the work ViewGeneratorManager.collectErrors does, run in turn on the caller's thread.
 * Each provider is asked for its view of the screen and its data; those that give one are kept,
 * lowest priority first.
 */
public final class DetailItemsFactory {
    /** Created on first use by its callers. */
    public static DetailItemsFactory instance;

    public final List<ConversationViewProvider> providers = new ArrayList<>();

    // Where the app registered its providers is not in the code; the factory registers those built.
    public DetailItemsFactory() {
        providers.add(new FeedbackSectionGenerator());
        // The transaction summary rows (the provider the wallet's registerIntegrations registers).
        providers.add(new Variant());
    }

    public final List<PrioritizedView> buildItems(Conversation conversation, Object data, Fragment fragment) {
        List<PrioritizedView> views = new ArrayList<>();
        for (ConversationViewProvider provider : providers) {
            PrioritizedView view = provider.createView(conversation, data, fragment);
            if (view != null) {
                views.add(view);
            }
        }
        Collections.sort(views, Comparator.comparingInt(view -> view.getPriority().value));
        return views;
    }
}
