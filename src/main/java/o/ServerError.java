package o;

public final class ServerError implements ValueConsumer {
    private Response$ErrorListener listener;

    /**
     * Ignores the emitted value. Any emission only hides the progress indicator.
     */
    @Override
    public final void accept(Object obj) {
        this.listener.view.hideProgress();
    }

    public ServerError(Response$ErrorListener listener) {
        this.listener = listener;
    }
}
