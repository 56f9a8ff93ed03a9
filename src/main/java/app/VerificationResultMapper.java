package app;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

// Guess: the verification result goes on unchanged to the success handler.
final class VerificationResultMapper implements Function<Object, SingleSource<Object>> {
    VerificationResultMapper(BaseVerificationPresenter<?, ?> presenter) {
    }

    @Override
    public SingleSource<Object> apply(Object result) {
        return Single.just(result);
    }
}
