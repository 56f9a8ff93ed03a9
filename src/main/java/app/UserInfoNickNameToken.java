/*
 * Gson TypeToken subclass that captures the user info model type for the nickname read.
 */
package app;

import com.bp.mobile.bpme.commonlibrary.api.model.BPmeUserInfo;
import com.google.gson.reflect.TypeToken;

public final class UserInfoNickNameToken extends TypeToken<BPmeUserInfo> {
    UserInfoNickNameToken() {}
}
