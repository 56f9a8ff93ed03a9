package o;

/**
 * RxJava Consumer that ignores the received value and calls Poller.handleError with the poller
 * given at construction.
 */
public final class Configuration$MessageCenter implements io.reactivex.functions.Consumer {
    private Poller poller;

    public Configuration$MessageCenter(Poller wSDNotInitializedPoller) {
        this.poller = wSDNotInitializedPoller;
    }

    @Override
    public final void accept(Object obj) {
        Poller.handleError(this.poller);
    }
}
