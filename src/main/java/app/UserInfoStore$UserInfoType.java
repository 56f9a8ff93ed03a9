/*
 * Gson type token carrying the stored user-info model's type, so the generic type survives
 * deserialization.
 */
package app;

import com.google.gson.reflect.TypeToken;

public final class UserInfoStore$UserInfoType extends TypeToken<com.bp.mobile.bpme.commonlibrary.api.model.BPmeUserInfo> {
    UserInfoStore$UserInfoType() {
    }
}
