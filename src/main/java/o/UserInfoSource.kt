/*
 * Adapts the shared user-info source to the repository interface that the gating presenter uses,
 * and binds it to a context.
 */
package o

import android.content.Context
import com.bp.mobile.bpme.commonlibrary.api.model.BPmeUserInfo
import io.reactivex.Observable

class UserInfoSource(private val context: Context) : UserInfoRepository {

    /**
     * Delegates to the shared ConfigurationReader source, creating ConfigurationReader first if none exists.
     */
    override fun userInfo(): Observable<BPmeUserInfo> {
        if (ConfigurationReader.instance == null) {
            ConfigurationReader.instance = ConfigurationReader()
        }
        return ConfigurationReader.instance!!.userInfoSource.userInfo(context)
    }

    /**
     * Reads the verification flag from user info that has already been fetched.
     */
    override fun isEmailVerified(info: BPmeUserInfo): Boolean =
            info.isEmailVerified
}
