package o;

import com.bp.mobile.bpme.commonlibrary.api.model.BPmeUserInfo;

/**
 * Gives the signed-in user's stored info (AssurancePresenter reads it through its button view).
 */
public interface UserProfileSource {
    BPmeUserInfo getUserInfo();
}
