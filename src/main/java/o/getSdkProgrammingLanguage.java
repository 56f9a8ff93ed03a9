package o;

import android.content.Context;

import com.bp.mobile.bpme.commonlibrary.api.model.BPmeUserInfo;

import io.reactivex.Observable;

/**
 * The account-state side of the user repository: whether the user is registered, the stored value
 * the user-info provider checks, a boxed flag (null is a possible answer) and the current user info.
 */
public interface getSdkProgrammingLanguage {
    boolean isRegistered(Context context);

    String storedValue();

    Boolean readFlag(Context context);

    Observable<BPmeUserInfo> observeCurrentUserInfo(Context context);
}
