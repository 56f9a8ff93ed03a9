/*
 * Handles a successful activation response: it ends the progress indicator through the presenter's
 * view or the caller's WebCallback, then reports success or the returned status.
 */
package o;

final class RequestObserver extends TaggedConsumer {
    private BaseAllOffersPresenterImpl presenter;
    private WebCallback listener;
    private String offerId;

    RequestObserver(BaseAllOffersPresenterImpl presenter,
                    String tag,
                    WebCallback listener,
                    String offerId) {
        super(tag);
        this.presenter = presenter;
        this.listener = listener;
        this.offerId = offerId;
    }


    @Override
    public final void accept(Object o1) {
        OfferActionResponse response = (OfferActionResponse) o1;
        // TaggedConsumer sees the response before any view work.
        super.accept(response);

        if (this.listener == null) {
            this.presenter.fHub.hideProgress();
        } else {
            this.listener.write();
        }
        // Only the status "0" counts as success; any other status is tracked with the offer id and
        // handed to the view as the error code.
        if (response.getStatus().contentEquals("0")) {
            this.presenter.fHub1.trackAction(this.offerId); // guess: a done activation is tracked as an action
            this.presenter.fHub.onOfferActivated(this.offerId);
        } else {
            this.presenter.fHub1.trackEvent(response.getStatus(),
                    offerId);
            this.presenter.fHub.onActivationError(response.getStatus());
        }
    }
}
