/*
 * Declares Retrofit endpoints on the customer identity API, one for updating a user's phone and
 * email and one for verifying a phone with a one-time code. Each call takes the full Authorization
 * header value from the caller. Each result is an RxJava type, so no request is sent until
 * something subscribes.
 */
package com.bp.mobile.bpme.registrationlibrary.retrofit.cip

import com.bp.mobile.bpme.commonlibrary.api.model.VerifyOTPRequest
import com.bp.mobile.bpme.commonlibrary.api.model.cip.CIPCustomerIdentityResponse
import com.bp.mobile.bpme.registrationlibrary.data.useridentity.UpdateEmailOrMobileNumberDataSealed

import io.reactivex.Observable
import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT

interface CIPCustomerIdentityService {

    /**
     * Retrofit leaves out the redirect_uri header when redirectUrl is null.
     */
    @PUT("identity/user")
    fun updatePhoneAndEmail(
        @Header(HEADER_AUTHORIZATION_NAME) token: String,
        @Header(HEADER_REDIRECT_URI) redirectUrl: String?,
        @Body request: UpdateEmailOrMobileNumberDataSealed.UpdateEmailOrMobileNumberRequestCIP
    ): Single<List<CIPCustomerIdentityResponse>>

    @POST("identity/user/phone-verification")
    fun verifyPhone(
        @Header(HEADER_AUTHORIZATION_NAME) token: String,
        @Body request: VerifyOTPRequest
    ): Observable<Unit>

    /**
     * Header names used by the annotations above.
     */
    companion object {
        const val HEADER_AUTHORIZATION_NAME = "Authorization"
        const val HEADER_REDIRECT_URI = "redirect_uri"
    }

}
