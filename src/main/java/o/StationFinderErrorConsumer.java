/*
 * Error callback that casts the received value to Throwable and then calls
 * app.NavigationPresenter.handleError, through one shared instance.
 */
package o;

public final class StationFinderErrorConsumer implements ValueConsumer {
    public static final StationFinderErrorConsumer INSTANCE = new StationFinderErrorConsumer();

    private StationFinderErrorConsumer() {
    }

    @Override
    public final void accept(Object obj) throws Exception {
        Throwable error = (Throwable) obj;
        app.NavigationPresenter.handleError();
    }
}
