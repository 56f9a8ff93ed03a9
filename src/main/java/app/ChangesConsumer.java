package app;

/** Guess: a change from the interactor shows its current item. */
public final class ChangesConsumer implements ValueConsumer {
    private final ResponsePresenter presenter;

    public ChangesConsumer(ResponsePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object value) {
        presenter.view.showItem(presenter.request.getCurrentItem());
    }
}
