/*
 * Profile fetch and update run as RxJava streams, while the token and the playback flag are plain
 * synchronous reads; every call takes a Context.
 */
package o

import android.content.Context
import com.bp.mobile.bpme.commonlibrary.api.model.BPmeUserInfo
import com.bp.mobile.bpme.commonlibrary.api.model.BPmeUserInfoUpdateRequest
import io.reactivex.Completable
import io.reactivex.Observable

/** The signed-in user's profile at the identity provider (ConfigurationReader.userInfoService). */
interface UserInfoService {
    fun fetchUserInfo(context: Context): Observable<BPmeUserInfo>

    fun updateUserInfo(context: Context, request: BPmeUserInfoUpdateRequest, channel: String?): Completable

    /**
     * May return null, so callers must check it before use.
     */
    fun getToken(context: Context): String?

    fun isPlaybackEnabled(context: Context): Boolean
}
