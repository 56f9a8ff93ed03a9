package o;

import com.bp.mobile.bpme.cmslibrary.exceptions.EmptyTutorialException;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Objects;

public final class InAppRatingDialogModule {
    private final TutorialRepository repository;
    private final String key;

    public InAppRatingDialogModule(TutorialRepository tutorialRepository, String str) {
        getResponseWithWrongTenderTypeError.MediaBrowserCompat$CustomActionResultReceiver(tutorialRepository, "");
        getResponseWithWrongTenderTypeError.MediaBrowserCompat$CustomActionResultReceiver((Object) str, "");
        repository = tutorialRepository;
        key = str;
    }

    /**
     * Loads the tutorial for the given id and keeps only the items whose range matches the key
     * given to the constructor. Fails with EmptyTutorialException when no tutorial or no items
     * come back.
     */
    public final Single<TutorialResponse.Tutorial> fetch(String str) {
        getResponseWithWrongTenderTypeError.MediaBrowserCompat$CustomActionResultReceiver((Object) str, "");
        Single<TutorialResponse.Wrapper> fetch = repository.fetch(str);
        // Picks the first tutorial of the response; missing data, a missing list or an empty list
        // all give null.
        io.reactivex.functions.Function event = (io.reactivex.functions.Function<TutorialResponse.Wrapper, TutorialResponse.Tutorial>) response -> {
            getResponseWithWrongTenderTypeError.MediaBrowserCompat$CustomActionResultReceiver(response, "");
            TutorialResponse.Data receiver = response.data;
            TutorialResponse.Tutorial tutorial1 = null;
            Object o3 = null;
            if (receiver != null) {
                List<TutorialResponse.Tutorial> tutorials = receiver.tutorials;
                if (tutorials != null) {
                    getResponseWithWrongTenderTypeError.MediaBrowserCompat$CustomActionResultReceiver(tutorials, "");
                    if (!tutorials.isEmpty()) {
                        o3 = tutorials.get(0);
                    }
                    tutorial1 = (TutorialResponse.Tutorial) o3;
                    o3 = tutorial1;
                }
            }
            return (TutorialResponse.Tutorial)tutorial1;
        };
        Objects.requireNonNull(event, "mapper is null");
        Single single1 = io.reactivex.plugins.RxJavaPlugins.onAssembly(new io.reactivex.internal.operators.single.SingleMap(fetch, event));
        InAppRatingDialogModule module = this;
        io.reactivex.functions.Function event1 = (io.reactivex.functions.Function<TutorialResponse.Tutorial, TutorialResponse.Tutorial>) tutorial -> {
            String s = "";
            getResponseWithWrongTenderTypeError.MediaBrowserCompat$CustomActionResultReceiver(module, "");
            TutorialResponse.Items receiver;
            if (tutorial != null) {
                receiver = tutorial.items;
            } else {
                receiver = null;
            }
            // A null tutorial, null items, null entries and an empty entry list all end here,
            // before any filtering.
            if (receiver == null || receiver.entries == null || ((Collection<TutorialResponse.Item>)receiver.entries).isEmpty()) {
                throw new EmptyTutorialException("Tutorial items are empty");
            }
            EnjoymentDialogInteraction$Companion companion = EnjoymentDialogInteraction$Companion.INSTANCE;
            // The key is parsed again on every emission, not once per module.
            int i = EnjoymentDialogInteraction$Companion.parseNumber(module.key);
            Iterable<TutorialResponse.Item> write3 = (Iterable<TutorialResponse.Item>) receiver.entries;
            Collection collection = (Collection)new ArrayList();
            // Keep only the items whose from/to range contains the value derived from the key
            for (Object o3 : write3) {
                Object o4;
                Object o5 = o4 = o3;
                TutorialResponse.Item parcelizer = (TutorialResponse.Item) o4;
                EnjoymentDialogInteraction$Companion companion1 = EnjoymentDialogInteraction$Companion.INSTANCE;
                Number read1;
                int intValue;
                // A missing lower bound counts as 0 and a missing upper bound as 999999, so an
                // item with neither is tested against 0 to 999999.
                if (parcelizer != null && (read1 = parcelizer.from) != null) {
                    intValue = read1.intValue();
                } else {
                    intValue = 0;
                }
                Number number;
                int intValue1;
                if (parcelizer != null && (number = parcelizer.to) != null) {
                    intValue1 = number.intValue();
                } else {
                    intValue1 = 999999;
                }
                if (EnjoymentDialogInteraction$Companion.isInRange(i, intValue, intValue1)) {
                    collection.add(o5);
                }
            }
            // Kept items stay in their original order; if none match, the list is empty and no
            // error is raised.
            TutorialResponse.Items receiver1 = new TutorialResponse.Items((List<TutorialResponse.Item>)collection);
            String s2 = tutorial.title;
            // A missing title becomes an empty string.
            String s3 = s2 != null ? s2 : s;
            return (TutorialResponse.Tutorial)(new TutorialResponse.Tutorial(receiver1, s3));
        };
        Objects.requireNonNull(event1, "mapper is null");
        Single single2 = io.reactivex.plugins.RxJavaPlugins.onAssembly(new io.reactivex.internal.operators.single.SingleMap(single1, event1));
        getResponseWithWrongTenderTypeError.IconCompatParcelizer(single2, "");
        return single2;
    }
}
