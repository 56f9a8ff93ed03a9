/*
 * Shows and saves the marketing and store opt-ins as the user's consents. loadPreferences fetches
 * the consents, caches the response and ticks each switch whose consent is accepted.
 * submitPreferences reads that cached response back to build both consents, syncs them, and moves
 * on only on success. Every request joins one CompositeDisposable that destroy clears, so results
 * arriving after the screen is gone reach no view. Either path hides the progress and shows the
 * error dialog on failure.
 */
package o;

import android.content.Context;

import com.bp.mobile.bpme.commonlibrary.api.model.BPmeUserConsent;
import com.bp.mobile.bpme.commonlibrary.api.model.BPmeUserConsents;
import com.bp.mobile.bpme.commonlibrary.api.model.UserConsentsCache;
import com.bp.mobile.bpme.commonlibrary.ui.base.BaseView;

import java.util.Arrays;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

/**
 * The marketing and store opt-ins as the user's consents: loaded from the consents API (userRepository)
 * and sent through the consent builder; a failure shows the error dialog.
 */
final class CommsPreferencePresenterImpl implements CommsPreferencePresenter {
    // Guess: nothing names the store opt-in's consent type; the retail partner one is taken.
    static final String MARKETING = "General Marketing", STORE = "Retail Partner Communications";
    private final CommsPreferenceView view;
    private final Context context;
    private final CompositeDisposable requests = new CompositeDisposable();

    CommsPreferencePresenterImpl(CommsPreferenceView view, Context context) {
        this.view = view;
        this.context = context;
    }

    @Override public void initView(BaseView view) {}
    @Override public void destroy() { requests.clear(); }
    @Override public void registerAppScreenViewedEvent(Context context) {}
    @Override public void onViewsBound() {}

    @Override
    public void loadPreferences() {
        // Results are observed on the main thread because each handler touches the view.
        requests.add(ConfigurationReader.instance.userRepository.getUserConsents(context)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consents -> {
                    // The response is cached first, so a later submitPreferences hands the same
                    // consents to the builder.
                    UserConsentsCache.getInstance().setResponseGetUserConsents(consents);
                    view.setMarketingChecked(accepted(consents, MARKETING));
                    view.setStoreChecked(accepted(consents, STORE));
                    view.hideProgress();
                }, error -> { view.hideProgress(); view.showErrorDialog(); }));
    }

    @Override
    public void submitPreferences(boolean marketing, boolean store) {
        view.showProgress();
        BPmeUserConsents cached = UserConsentsCache.getInstance().getResponseGetUserConsents();
        // Both consents are added to one builder, so a single syncConsents call sends them
        // together.
        ConversationTokenRequestData$Companion builder = new ConversationTokenRequestData$Companion(context);
        builder.addConsent(MARKETING, marketing, "null", Arrays.asList("email", "sms"), cached);
        builder.addConsent(STORE, store, "null", Arrays.asList("email", "sms"), cached);
        requests.add(builder.syncConsents(context)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> { view.hideProgress(); view.navigateToNext(); },
                        error -> { view.hideProgress(); view.showErrorDialog(); }));
    }

    /**
     * True only when some consent of the given type is accepted. A null list, or a list where
     * "General Marketing" appears only declined, gives false for MARKETING, which leaves that
     * switch unticked.
     */
    private static boolean accepted(BPmeUserConsents consents, String type) {
        if (consents.getUserConsentsList() != null) {
            for (BPmeUserConsent consent : consents.getUserConsentsList()) {
                if (type.equals(consent.getConsentType()) && consent.isConsentAccepted()) return true;
            }
        }
        return false;
    }
}
