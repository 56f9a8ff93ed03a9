package o;

import android.content.Context;

import io.reactivex.Single;

/**
 * A service the ConfigurationReader locator holds for the app: the share-points flow asks it to
 * check a gifting recipient's address.
 */
public interface DialogManager extends IDialogManager {
    /** Emits whether the address was accepted as a recipient for the user with this id. */
    Single<Boolean> sendVerification(Context context, String email, String userId);
}
