/*
 * Receives the outcome of the remote amount submission started by
 * AmountInputPresenterImpl.submitAmount and updates the presenter's view. Success hides progress
 * and saves the amount through the presenter's saveAndNotify; failure and error both hide progress
 * and then call onRequestFinished, without saving anything.
 */
package o;

public final class AmountInputPresenterImpl$SubmitCallback implements ManifestCallback {
    private String amount;
    private AmountInputPresenterImpl presenter;

    AmountInputPresenterImpl$SubmitCallback(AmountInputPresenterImpl presenter, String amount) {
        this.presenter = presenter;
        // The entered text is kept so it can be saved only once the remote call reports success.
        this.amount = amount;
    }

    @Override
    public final void onSuccess(EngagementManifestReader manifest) {
        // The view is fetched again before each call because it may be null while the request
        // runs; each view step is then skipped.
        AmountInputView currentView = AmountInputPresenterImpl.currentView(this.presenter);
        if (currentView != null) {
            currentView.hideProgress();
        }
        AmountInputPresenterImpl.saveAndNotify(this.presenter, this.amount);
    }

    @Override
    public final void onFailure() {
        AmountInputView currentView = AmountInputPresenterImpl.currentView(this.presenter);
        if (currentView != null) {
            currentView.hideProgress();
        }
        AmountInputView currentView2 = AmountInputPresenterImpl.currentView(this.presenter);
        if (currentView2 != null) {
            currentView2.onRequestFinished();
        }
        AmountInputPresenterImpl.getTag(this.presenter);
    }

    @Override
    public final void onError(Throwable error) {
        AmountInputView currentView = AmountInputPresenterImpl.currentView(this.presenter);
        if (currentView != null) {
            currentView.hideProgress();
        }
        AmountInputView currentView2 = AmountInputPresenterImpl.currentView(this.presenter);
        if (currentView2 != null) {
            currentView2.onRequestFinished();
        }
        AmountInputPresenterImpl.getTag(this.presenter);
        error.toString();
    }
}
