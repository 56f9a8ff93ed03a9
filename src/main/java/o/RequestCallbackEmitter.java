/*
 * Adapts a request callback to one Boolean emission. Success emits true, and both error and
 * failure emit false instead of an error signal.
 */
package o;

import io.reactivex.SingleEmitter;

public final class RequestCallbackEmitter implements RequestCallback {
  private SingleEmitter<Boolean> emitter;
  RequestCallbackEmitter(SingleEmitter<Boolean> singleEmitter) {
    this.emitter = singleEmitter;
  }

  @Override
  public final void onSuccess(RequestResult result) {
    this.emitter.onSuccess(true);
  }

  @Override
  public final void onError(int code) {
    // The error code is discarded.
    this.emitter.onSuccess(false);
  }

  @Override
  public final void onFailure() {
    this.emitter.onSuccess(false);
  }
}
