/*
 * Error consumer for a card deletion: any failure goes to the presenter's onDeleteFailed; the
 * throwable is ignored.
 */
package o;

import io.reactivex.functions.Consumer;

final class OnDeleteError implements Consumer<Throwable> {
    private final DeleteCardPresenter presenter;

    OnDeleteError(DeleteCardPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Throwable error) {
        presenter.onDeleteFailed();
    }
}
