package app;

/** Guess: a successful refresh shows the content with the current item. */
public final class RefreshSuccessConsumer implements ValueConsumer {
    private final ResponsePresenter presenter;

    public RefreshSuccessConsumer(ResponsePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object value) {
        presenter.view.hideProgress();
        presenter.view.setContentVisible(true);
        presenter.view.showItem(presenter.request.getCurrentItem());
    }
}
