package app;

/** Guess: a successful retry shows the content with the current item. */
public final class RetrySuccessConsumer implements ValueConsumer {
    private final ResponsePresenter presenter;

    public RetrySuccessConsumer(ResponsePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object value) {
        presenter.view.hideProgress();
        presenter.view.setContentVisible(true);
        presenter.view.showItem(presenter.request.getCurrentItem());
    }
}
