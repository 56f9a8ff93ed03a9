/*
 * Gson TypeToken for BPmeUserInfo, which LoginCallback uses to read back stored user info.
 */
package o;

import com.bp.mobile.bpme.commonlibrary.api.model.BPmeUserInfo;
import com.google.gson.reflect.TypeToken;

public final class UserInfoType extends TypeToken<BPmeUserInfo> {
    UserInfoType() {}
}
