/*
 * Gson TypeToken subclass fixing its type argument to BPmeUserInfo; it also keeps a
 * UserInfoManager.
 */
package o;

import com.bp.mobile.bpme.commonlibrary.api.model.BPmeUserInfo;
import com.google.gson.reflect.TypeToken;

final class UserInfoTypeToken extends TypeToken<BPmeUserInfo> {
    private UserInfoManager response;

    UserInfoTypeToken(UserInfoManager manager) {
        this.response = manager;
    }
}
