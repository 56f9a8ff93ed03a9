/*
 * Adapts a KeyRequester callback to an RxJava Single. Success emits true. Error does not signal an
 * error on the Single; it also completes it normally, emitting false.
 */
package o;

import io.reactivex.SingleEmitter;

final class ConditionalTest$1 implements KeyRequester.Callback {
    private ConditionalTest presenter;
    private SingleEmitter emitter;

    ConditionalTest$1(ConditionalTest startupDowntimePresenter, SingleEmitter singleEmitter) {
        this.presenter = startupDowntimePresenter;
        this.emitter = singleEmitter;
    }

    @Override
    public final void onSuccess() {
        emitter.onSuccess(Boolean.TRUE);
    }

    @Override
    public final void onError() {
        emitter.onSuccess(Boolean.FALSE);
    }
}
