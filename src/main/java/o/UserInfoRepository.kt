package o

import com.bp.mobile.bpme.commonlibrary.api.model.BPmeUserInfo
import io.reactivex.Observable

/**
 * The signed-in user's details for a screen: the stored user info, and whether its email is
 * verified.
 */
interface UserInfoRepository {
    fun userInfo(): Observable<BPmeUserInfo>

    fun isEmailVerified(info: BPmeUserInfo): Boolean
}
