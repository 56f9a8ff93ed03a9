package common

import com.bp.mobile.bpme.commonlibrary.api.model.UpdatePhoneNumberBody
import com.bp.mobile.bpme.registrationlibrary.registerservice.registerrequest.VerifyPhoneNumberBody
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.POST

/** The identity provider's phone-number change and code check (SalesforceUserIdentityRepository). */
interface PhoneApi {
    // Guess: nothing in the tree names these paths; Apex REST like the consents API.
    @POST("services/apexrest/UpdatePhoneNumber")
    fun updatePhoneNumber(@Body body: UpdatePhoneNumberBody): Observable<Unit>

    @POST("services/apexrest/VerifyPhoneNumber")
    fun verifyPhoneNumber(@Body body: VerifyPhoneNumberBody): Observable<Unit>
}

/** Guess: the number as the provider keys it, without spaces (as UpdateMobileNumberDataSealedFactory sends it). */
fun String.toFormattedKey() = replace(" ", "")
