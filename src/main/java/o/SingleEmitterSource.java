package o;

import io.reactivex.SingleOnSubscribe;

/**
 * A Single's source that answers once through its emitter (IdentityModuleDetails,
 * IdentityResponseObject); Single.create takes it.
 */
public interface SingleEmitterSource extends SingleOnSubscribe<Boolean> {
}
