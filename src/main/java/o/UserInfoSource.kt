package o

import android.content.Context
import com.bp.mobile.bpme.commonlibrary.api.model.BPmeUserInfo
import io.reactivex.Observable

class UserInfoSource(private val context: Context) : UserInfoRepository {

    /**
     * Delegates to the shared AppComponents source, creating AppComponents first if none exists.
     */
    override fun userInfo(): Observable<BPmeUserInfo> {
        if (AppComponents.instance == null) {
            AppComponents.instance = AppComponents()
        }
        return AppComponents.instance!!.userInfoSource.userInfo(context)
    }

    override fun isEmailVerified(info: BPmeUserInfo): Boolean =
            info.isEmailVerified
}
