package app;

/** Guess: a successful refresh shows the content with the current item, as a load does. */
public final class RefreshSuccessConsumer extends LoadSuccessConsumer {
    public RefreshSuccessConsumer(ResponsePresenter presenter) {
        super(presenter);
    }
}
