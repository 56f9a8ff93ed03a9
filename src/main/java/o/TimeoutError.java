package o;

public final class TimeoutError implements getCachedJWT$lambda_14 {
    /**
     * Must be non-null, because accept dereferences it without a check.
     */
    private Response$ErrorListener callback;

    // The delivered list itself is ignored; only the callback is notified.
    @Override
    public final void accept(Object obj) {
        this.callback.IconCompatParcelizer();
    }

    public TimeoutError(Response$ErrorListener callback) {
        this.callback = callback;
    }
}
