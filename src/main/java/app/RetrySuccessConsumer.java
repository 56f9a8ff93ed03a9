package app;

/** Guess: a successful retry shows the content with the current item, as a load does. */
public final class RetrySuccessConsumer extends LoadSuccessConsumer {
    public RetrySuccessConsumer(ResponsePresenter presenter) {
        super(presenter);
    }
}
