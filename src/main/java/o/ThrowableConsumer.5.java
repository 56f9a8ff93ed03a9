/*
 * Casts each item to Throwable, failing for other types, then calls ZoomErrorHandler.onError with
 * the stored variables.
 */
package o;

public final class ThrowableConsumer implements ObjectConsumer {

    private ZoomVariables variables;

    public ThrowableConsumer(ZoomVariables variables) {
        this.variables = variables;
    }

    @Override
    public final void accept(Object obj) {
        Throwable throwable = (Throwable) obj;
        ZoomErrorHandler.onError(this.variables);
    }
}
