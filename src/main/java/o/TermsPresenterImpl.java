/*
 * init should run first: it stores the flag that later decides where onAcceptClicked leads, and it
 * marks the terms as shown. checkConsents and onAcceptClicked each show progress, run repository
 * work on the io scheduler, come back on the ui scheduler, and add their subscription to the base
 * presenter's subscription. Each method reads getView once and skips its view calls when that is
 * null.
 */
package o;

import android.content.Context;

import com.bp.mobile.bpme.commonlibrary.ui.base.BasePresenterImpl;
import com.bp.mobile.bpme.commonlibrary.utils.schedulers.BaseSchedulerProvider;

import io.reactivex.Completable;

/**
 * Presenter of the updated-terms screen: reads the user's consents, turns Accept on only while
 * both boxes are ticked, and sends the accepted terms and privacy policy.
 */
public class TermsPresenterImpl extends BasePresenterImpl<TextModalInteractionFactory> implements TermsPresenter {
    private final Context context;
    private final TextModalInteraction repository;
    private final BaseSchedulerProvider schedulerProvider;
    /**
     * Set only by init; if init was never called it stays false, and a successful accept then
     * calls navigateNext.
     */
    private boolean displayedFromSecurityFlow;

    public TermsPresenterImpl(TextModalInteractionFactory view, Context context, TextModalInteraction repository,
            BaseSchedulerProvider schedulerProvider) {
        setView(view);
        this.context = context;
        this.repository = repository;
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public void init(boolean displayedFromSecurityFlow) {
        this.displayedFromSecurityFlow = displayedFromSecurityFlow;
        // Recorded before the view check, so the terms count as shown even when no view is
        // attached.
        repository.setTermsShown(true);
        TextModalInteractionFactory view = getView();
        if (view != null && repository.isUpdateImageEnabled()) {
            view.loadRivendellImage();
        }
    }

    @Override
    public void loadPrivacyPolicy() {
        TextModalInteractionFactory view = getView();
        // The privacy box appears only while the repository reports the policy as not yet
        // accepted; otherwise the view is left as it is.
        if (view != null && !repository.isPrivacyAccepted(context)) {
            view.showPrivacyCheckBox();
        }
    }

    @Override
    public void checkConsents() {
        TextModalInteractionFactory view = getView();
        if (view == null) {
            return;
        }
        view.showProgress();
        // The callbacks use the view captured above, so they still reach that view even if getView
        // would later return null.
        getSubscription().add(repository.fetchUserConsents(context)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(consents -> {
                    // The consents are saved on the ui scheduler before the view hears that the
                    // data is ready, so they are stored before onDataReady runs.
                    repository.saveUserConsents(consents);
                    view.hideLoading();
                    view.onDataReady();
                }, error -> {
                    view.hideLoading();
                    view.showError();
                }));
    }

    @Override
    public void onCheckChanged(boolean allChecked) {
        TextModalInteractionFactory view = getView();
        if (view != null) {
            // For example, unticking either box sends false here, which turns Accept off until
            // both boxes are ticked again.
            view.setAcceptEnabled(allChecked);
        }
    }

    @Override
    public void onAcceptClicked() {
        TextModalInteractionFactory view = getView();
        if (view == null) {
            return;
        }
        view.showProgress();
        // Deferred, so a failure while the consent requests are built reaches the screen as an error.
        getSubscription().add(Completable.defer(() -> repository.buildTermsAndPrivacy(context).syncConsents(context))
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(() -> {
                    view.hideLoading();
                    // Guess: shown from the security flow, the host in front takes over again;
                    // otherwise the flow goes on to its next screen.
                    if (displayedFromSecurityFlow) {
                        view.onTermsAccepted();
                    } else {
                        view.navigateNext();
                    }
                }, error -> {
                    view.hideLoading();
                    view.showError();
                }));
    }
}
