package o;

import io.reactivex.functions.Consumer;

/** guess: loaded cards hide the progress and show the list on top. */
final class ShowCardsConsumer implements Consumer<Object> {
    private final DeleteCardPresenter presenter;

    ShowCardsConsumer(DeleteCardPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object cards) {
        presenter.view.hideProgress();
        presenter.onCardListLoaded();
    }
}
