package o

import com.bp.mobile.bpme.commonlibrary.api.model.BPmeUserInfo
import com.google.gson.reflect.TypeToken

/**
 * Captures the generic type so stored user info can be read back as BPmeUserInfo.
 */
class UserInfoTypeToken internal constructor() : TypeToken<BPmeUserInfo>()
