package o;

import android.content.Context;

import com.bp.mobile.bpme.commonlibrary.ui.base.BasePresenterImpl;
import com.bp.mobile.bpme.commonlibrary.utils.schedulers.BaseSchedulerProvider;

import io.reactivex.Completable;

/**
 * Presenter of the settings screen (SettingsView), made with its screen: the done action sends the
 * consents collected in the consent request data and shows the outcome; a failure leaves done
 * enabled for another try.
 */
public class SettingsPresenterImpl<V extends SettingsView> extends BasePresenterImpl<V> implements SettingsPresenter {
    protected final Context context;
    protected final EventHubEntry consentStore;
    protected final ConversationTokenRequestData$Companion consents;
    protected final BaseSchedulerProvider schedulerProvider;

    public SettingsPresenterImpl(V view, Context context, EventHubEntry consentStore,
            ConversationTokenRequestData$Companion consents, BaseSchedulerProvider schedulerProvider) {
        setView(view);
        this.context = context;
        this.consentStore = consentStore;
        this.consents = consents;
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public void handleAction() {
        V view = getView();
        if (view == null) {
            return;
        }
        view.setLoading(true);
        // Deferred, so a failure while the requests are built reaches the screen as an error.
        getSubscription().add(Completable.defer(() -> consents.syncConsents(context))
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(view::showSuccess, error -> {
                    view.setLoading(false);
                    view.showError(true);
                    view.setDoneEnabled(true);
                }));
    }
}
