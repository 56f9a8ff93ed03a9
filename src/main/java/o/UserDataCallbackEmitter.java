/*
 * Turns user-data callback results into one Boolean emission. A response emits true and is not
 * passed on, while failure and error both emit false instead of an error signal.
 */
package o;

import com.bp.mobile.bpme.commonlibrary.api.loyaltyapi.model.getuserdata.response.GetUserDataResponse;

import io.reactivex.SingleEmitter;

public final class UserDataCallbackEmitter implements UserDataCallback {
  private SingleEmitter<Boolean> emitter;
  UserDataCallbackEmitter(SingleEmitter<Boolean> singleEmitter) {
    this.emitter = singleEmitter;
  }

  @Override
  public final void onSuccess(GetUserDataResponse getUserDataResponse) {
    this.emitter.onSuccess(true);
  }

  @Override
  public final void onFailure() {
    this.emitter.onSuccess(false);
  }

  @Override
  public final void onError() {
    this.emitter.onSuccess(false);
  }
}
