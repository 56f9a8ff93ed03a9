/*
 * Stores user info, with saveUserInfo reporting success as a boolean, and streams stored info
 * through observeUserInfo.
 */
package o;

import com.bp.mobile.bpme.commonlibrary.api.model.BPmeUserInfo;

import io.reactivex.Observable;

public interface IdentityGenericPair {
    boolean saveUserInfo(BPmeUserInfo userInfo);

    Observable<BPmeUserInfo> observeUserInfo();
}
