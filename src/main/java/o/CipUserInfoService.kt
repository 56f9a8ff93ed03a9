package o

import android.content.Context
import com.bp.mobile.bpme.commonlibrary.api.model.BPmeUserInfo
import com.bp.mobile.bpme.commonlibrary.api.model.BPmeUserInfoUpdateRequest
import com.bp.mobile.bpme.registrationlibrary.data.accesstoken.NoCurrentUser
import com.bp.mobile.bpme.registrationlibrary.data.useridentity.CipUserIdentityRepository
import com.bp.mobile.bpme.registrationlibrary.data.useridentity.UpdateEmailOrMobileNumberDataSealed.UpdateEmailOrMobileNumberRequestCIP
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import org.forgerock.android.auth.FRUser

/**
 * The signed-in user's profile through the CIP identity repository, with the ForgeRock user's
 * access token; a fetched profile is stored as "user_info", where the app's screens read it. An
 * update's email to verify goes through the identity API's email change (PUT identity/user).
 */
class CipUserInfoService : UserInfoService {

    override fun fetchUserInfo(context: Context): Observable<BPmeUserInfo> =
        Observable.defer {
            val token = getToken(context) ?: return@defer Observable.error(NoCurrentUser)
            CipUserIdentityRepository.getUserInfo(token)
                .doOnSuccess { PreferenceStore.putObject(context, "user_info", it) }
                .toObservable()
        }.subscribeOn(Schedulers.io())

    override fun updateUserInfo(context: Context, request: BPmeUserInfoUpdateRequest, channel: String?): Completable =
        Completable.defer {
            val token = getToken(context) ?: return@defer Completable.error(NoCurrentUser)
            val update = CipUserIdentityRepository.updateUserInfo(null, token, request)
            // An email to verify goes to the identity API, which mails the address its link.
            request.unVerifiedEmail?.let { update.andThen(CipUserIdentityRepository.updatePhoneOrEmail(UpdateEmailOrMobileNumberRequestCIP(email = it))) } ?: update
        }.subscribeOn(Schedulers.io())

    /** The signed-in ForgeRock user's access token; null when signed out. */
    override fun getToken(context: Context): String? = FRUser.getCurrentUser()?.accessToken?.value

    /** Guess: nothing in the tree tells what this reads; it stays off. */
    override fun isPlaybackEnabled(context: Context): Boolean = false
}
