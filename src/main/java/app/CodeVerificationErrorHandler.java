package app;

import io.reactivex.functions.Consumer;

// Guess: the answer (or error) ends the progress shown for the call.
final class CodeVerificationErrorHandler implements Consumer<Object> {
    private final BaseVerificationPresenter<?, ?> presenter;

    CodeVerificationErrorHandler(BaseVerificationPresenter<?, ?> presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object value) {
        presenter.view.hideProgress();
    }
}
