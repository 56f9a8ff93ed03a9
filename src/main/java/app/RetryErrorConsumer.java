package app;

/** Guess: a failed retry shows the load error, as ResponseListener does. */
public final class RetryErrorConsumer extends SelectErrorConsumer {
    public RetryErrorConsumer(ResponsePresenter presenter) {
        super(presenter);
    }
}
