/*
 * Gson TypeToken subclass that captures BPmeUserInfo as a generic type for deserialization.
 */
package o;

import com.bp.mobile.bpme.commonlibrary.api.model.BPmeUserInfo;
import com.google.gson.reflect.TypeToken;

public final class UserInfoTypeToken
extends TypeToken<BPmeUserInfo> {
}
