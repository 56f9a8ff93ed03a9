package app;

import io.reactivex.functions.Consumer;

// Guess: the answer (or error) ends the progress shown for the call.
final class CardLoadErrorHandler implements Consumer<Object> {
    private final BaseVerificationPresenter<?, ?> presenter;

    CardLoadErrorHandler(BaseVerificationPresenter<?, ?> presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object value) {
        presenter.view.hideProgress();
    }
}
