/*
 * Subclasses Gson's TypeToken so its captured type resolves to BPmeUserInfo.
 */
package o

import com.bp.mobile.bpme.commonlibrary.api.model.BPmeUserInfo
import com.google.gson.reflect.TypeToken

internal class UserInfoTypeToken(private val identity: UserInfoStoreImpl) : TypeToken<BPmeUserInfo>()
