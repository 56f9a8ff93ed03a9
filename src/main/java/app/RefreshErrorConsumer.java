package app;

/** Guess: a failed refresh shows the load error, as ResponseListener does. */
public final class RefreshErrorConsumer implements ValueConsumer {
    private final ResponsePresenter presenter;

    public RefreshErrorConsumer(ResponsePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object value) {
        presenter.view.showLoadError();
        presenter.view.hideProgress();
    }
}
