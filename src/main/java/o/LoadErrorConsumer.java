/*
 * Stateless error handler, used as a singleton, that reports a load failure through a static
 * presenter method.
 */
package o;

public final class LoadErrorConsumer implements ThrowingConsumer {
    public static final LoadErrorConsumer INSTANCE = new LoadErrorConsumer();

    private LoadErrorConsumer() {
    }

    @Override
    public final void accept(Object obj) throws Exception {
        // The error object is not looked at. Every failure results in the same static call.
        PlacesPresenterImpl.onLoadError();
    }
}
