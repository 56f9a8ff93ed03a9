package o;

import io.reactivex.functions.Consumer;

/** guess: a failed card load hides the progress and shows the error's message. */
final class ShowErrorConsumer implements Consumer<Throwable> {
    private final DeleteCardPresenter presenter;

    ShowErrorConsumer(DeleteCardPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Throwable error) {
        presenter.view.hideProgress();
        presenter.view.showError(error.getMessage());
    }
}
