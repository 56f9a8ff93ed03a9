package o;

public final class ServerError implements ValueConsumer {
    // Guess: the presenter the listener stands for is app.ResponsePresenter, as in ErrorProgressHandler.
    private app.ResponsePresenter listener;

    /**
     * Ignores the emitted value. Any emission only hides the progress indicator.
     */
    @Override
    public final void accept(Object obj) {
        this.listener.view.hideProgress();
    }

    public ServerError(app.ResponsePresenter listener) {
        this.listener = listener;
    }
}
