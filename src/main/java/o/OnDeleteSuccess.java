package o;

import io.reactivex.functions.Consumer;

/** guess: a deleted card hides the progress and refreshes the list. */
final class OnDeleteSuccess implements Consumer<Object> {
    private final DeleteCardPresenter presenter;

    OnDeleteSuccess(DeleteCardPresenter presenter, LoyaltyCard item) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object result) {
        presenter.view.hideProgress();
        presenter.onCardListRefresh();
    }
}
