package app;

/** Guess: once loaded, the content comes back with the current item (as onContinueClicked shows it). */
public class LoadSuccessConsumer implements ValueConsumer {
    private final ResponsePresenter presenter;

    public LoadSuccessConsumer(ResponsePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object value) {
        presenter.view.hideProgress();
        presenter.view.setContentVisible(true);
        presenter.view.showItem(presenter.request.getCurrentItem());
    }
}
