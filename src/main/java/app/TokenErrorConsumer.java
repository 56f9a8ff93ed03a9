package app;

import io.reactivex.functions.Consumer;

/**
 * A failed client-token request: the PayPal presenter stops loading and shows the error.
 */
final class TokenErrorConsumer implements Consumer<Throwable> {
    private final PayPalPresenter presenter;

    TokenErrorConsumer(PayPalPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Throwable throwable) {
        PayPalPresenter.onTokenFailed(presenter);
    }
}
