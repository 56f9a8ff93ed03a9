package app;

/** Guess: a failed save shows the error, as ResponseListener does. */
public class SelectErrorConsumer implements ValueConsumer {
    private final ResponsePresenter presenter;

    public SelectErrorConsumer(ResponsePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object value) {
        presenter.view.showLoadError();
        presenter.view.hideProgress();
    }
}
