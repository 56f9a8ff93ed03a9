/*
 * Error callback for an offer activation call that reports the failure to the places presenter.
 */
package o;

/**
 * Keeps the presenter, web callback and offer code from construction, so the failure handler later
 * receives the same callback and code that started the activation.
 */
public final class ActivationErrorConsumer implements ThrowingConsumer {
    private WebCallback callback;
    private String offerCode;
    private PlacesPresenterImpl presenter;

    public ActivationErrorConsumer(PlacesPresenterImpl placesPresenterImpl,
                                   WebCallback webCallback, String str) {
        this.presenter = placesPresenterImpl;
        this.callback = webCallback;
        this.offerCode = str;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        PlacesPresenterImpl placesPresenterImpl = this.presenter;
        WebCallback webCallback = this.callback;
        String str = this.offerCode;
        // The throwable is cast here, but only the stored callback and offer code go on to the
        // presenter.
        Throwable th = (Throwable) obj;
        placesPresenterImpl.onActivationFailed(webCallback, str);
    }
}
