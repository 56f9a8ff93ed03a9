package o

import com.bp.mobile.bpme.commonlibrary.api.model.BPmeUserInfo
import com.google.gson.reflect.TypeToken

/**
 * Captures the BPmeUserInfo type so stored JSON can be read back as that class.
 */
internal class UserInfoTypeToken : TypeToken<BPmeUserInfo>()
