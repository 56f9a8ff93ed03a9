package o

import com.bp.mobile.bpme.commonlibrary.api.model.VerifyOTPRequest
import com.bp.mobile.bpme.registrationlibrary.data.useridentity.UpdateEmailOrMobileNumberDataSealed
import common.UserIdentityRepository
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import android.content.Context

/**
 * Asks the identity provider to send a verification code to a phone number: the mobile-number
 * update (number, country code, channel) of the user identity repository, which texts the code;
 * and checks the code the user enters (the repository's phone verification).
 */
object VerificationService {
    /**
     * The identity provider's repository (CIP or Salesforce); null until the app sets one. BPApplication
     * sets the Salesforce one, which takes the Salesforce mobile-number update sent here; the CIP one
     * refuses it.
     */
    @JvmField
    var identityRepository: UserIdentityRepository? = null

    /** email is not part of the mobile-number update; callers pass "". */
    fun sendCode(email: String, phoneNumber: String, countryCode: String, channel: String): Completable {
        val repository = identityRepository ?: return Completable.error(IllegalStateException())
        return repository.updatePhoneOrEmail(
            UpdateEmailOrMobileNumberDataSealed.UpdateMobileNumberRequestSalesforce(phoneNumber, countryCode, channel),
        )
    }

    @JvmStatic
    fun verifyOtp(request: VerifyOTPRequest): Observable<Unit> {
        val repository = identityRepository ?: return Observable.error(IllegalStateException())
        return repository.verifyPhone(request)
    }

    /** The device lookup that follows a verified code. Guess: the tree names no other; it reads the app's device id. */
    fun getSingle(context: Context): Single<String> = Single.fromCallable { DeviceTracker.deviceId(context) }
}
