package o

import com.bp.mobile.bpme.registrationlibrary.data.useridentity.UpdateEmailOrMobileNumberDataSealed
import common.UserIdentityRepository
import io.reactivex.Completable

/**
 * Asks the identity provider to send a verification code to a phone number: the mobile-number
 * update (number, country code, channel) of the user identity repository, which texts the code.
 */
object VerificationService {
    /**
     * The identity provider's repository (CIP or Salesforce); null until the app sets one, and
     * neither implementation builds yet (see the pending list).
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
}
