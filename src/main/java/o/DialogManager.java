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

    /** The share-points button of this kind (the account screen's referral and gifting placeholders). */
    default android.view.View createButton(Context context, shared.InteractionType type, boolean isExisting, boolean loginButtonClicked, String referralCode) {
        return new com.bp.mobile.bpme.sharepointslibrary.view.SharePointsButton(context, type, isExisting, loginButtonClicked, referralCode);
    }
}
