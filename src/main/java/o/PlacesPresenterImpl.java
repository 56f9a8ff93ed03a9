package o;

/**
 * Presenter of the offer places list: the consumers it subscribes with (PlacesLoadConsumer,
 * CacheLoadConsumer, ActivationErrorConsumer) hand events to its view and report a failed offer
 * activation.
 */
public class PlacesPresenterImpl extends com.bp.mobile.bpme.commonlibrary.ui.base.BasePresenterImpl<PlacesView> {
    PlacesView view;

    public PlacesPresenterImpl(PlacesView view) {
        this.view = view;
    }

    /**
     * A failed activation ends the loading state (of its callback, else of the screen) and shows
     * the generic negative response, as a failed offer action does.
     */
    void onActivationFailed(WebCallback callback, String offerCode) {
        if (callback == null) {
            this.view.hideProgress();
        } else {
            callback.write();
        }
        this.view.onActivationError(String.valueOf(NegativeResponseCode.NEGATIVE_RESPONSE_11.code));
    }

    /** A failed load leaves the list as it is. */
    static void onLoadError() {
    }

    /** An error of the event stream leaves the list as it is. */
    static void onEventStreamError() {
    }
}
