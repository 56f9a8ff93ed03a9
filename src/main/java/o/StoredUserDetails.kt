package o

import android.content.Context
import auth.UserProfile
import com.bp.mobile.bpme.commonlibrary.api.model.BPmeUserInfo
import io.reactivex.Maybe
import io.reactivex.Observable

/**
 * The signed-in user's details as sign-in stored them under "user_info" (read through
 * auth.UserProfile on every call, so they follow the latest stored profile); the id is the
 * profile's salesforce id, which sign-in also stores as "user_id".
 */
class StoredUserDetails(private val context: Context) : UserDetailsSource {

    /** Emits the stored profile once, or completes empty when none is stored. */
    override fun userInfo(context: Context): Observable<BPmeUserInfo> =
        Maybe.fromCallable<BPmeUserInfo> { UserProfile.userInfo(context) }.toObservable()

    /** Empty when no profile is stored. */
    override fun userId(): String = UserProfile.salesforceId(context)

    /** Null when no profile is stored. */
    override fun email(): String? = UserProfile.userInfo(context)?.email
}
