package app;

/** Guess: a failed retry shows the load error, as ResponseListener does. */
public final class RetryErrorConsumer implements ValueConsumer {
    private final ResponsePresenter presenter;

    public RetryErrorConsumer(ResponsePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object value) {
        presenter.view.showLoadError();
        presenter.view.hideProgress();
    }
}
