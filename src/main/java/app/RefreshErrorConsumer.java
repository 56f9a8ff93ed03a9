package app;

/** Guess: a failed refresh shows the load error, as ResponseListener does. */
public final class RefreshErrorConsumer extends SelectErrorConsumer {
    public RefreshErrorConsumer(ResponsePresenter presenter) {
        super(presenter);
    }
}
