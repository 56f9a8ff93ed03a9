package o;

public final class ErrorListener implements ValueConsumer {
    private ResponseHandler target;

    public ErrorListener(ResponseHandler handler) {
        this.target = handler;
    }

    /**
     * Any value emits EngagementRecord.Failed (guess: the state set with a Failed object that the
     * callers name LoadState). A value that is not a Throwable fails the cast.
     */
    @Override // o.ValueConsumer
    public final void accept(java.lang.Object obj) {
        ResponseHandler handler = this.target;
        ((java.lang.Throwable) obj).getMessage();
        handler.stateEvents.tryEmit(EngagementRecord.Failed.INSTANCE);
    }
}
