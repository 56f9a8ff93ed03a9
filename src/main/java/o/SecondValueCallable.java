package o;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

/**
 * The sign-in's second source (CriteriaInteractionDataProvider): succeeds with true
 * (ConditionalTest.access$3300).
 */
final class SecondValueCallable implements SingleOnSubscribe<Boolean> {
    SecondValueCallable(ConditionalTest presenter) {
    }

    @Override
    public void subscribe(SingleEmitter<Boolean> emitter) {
        ConditionalTest.access$3300(emitter);
    }
}
