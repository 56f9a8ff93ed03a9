/*
 * Declares Retrofit endpoints for reading, creating and updating a user's consents, all on the
 * single path "consents". Creating has two forms of the same POST. One returns the created or
 * updated consent records as a Single list, and the other is a Completable that only signals
 * success or failure. Every call takes the full Authorization header value from the caller.
 */
package com.bp.mobile.bpme.registrationlibrary.retrofit.cip

import com.bp.mobile.bpme.commonlibrary.api.model.AddUserConsentRequest
import com.bp.mobile.bpme.commonlibrary.api.model.UpdateUserConsentRequest
import com.bp.mobile.bpme.commonlibrary.api.model.cip.CIPCreateOrUpdateUserConsentResponse
import com.bp.mobile.bpme.commonlibrary.api.model.cip.CIPUserConsentsResponse

import io.reactivex.Completable
import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT

interface CIPUserConsentsService {

    @POST("consents")
    fun  createUserConsentsSingle(
        @Header(HEADER_AUTHORIZATION_NAME) auth: String,
        @Body body: AddUserConsentRequest
    ): Single<List<CIPCreateOrUpdateUserConsentResponse>>


    @GET ("consents")
    fun getUserConsents(
        @Header(HEADER_AUTHORIZATION_NAME) auth: String
    ): Single<CIPUserConsentsResponse>

    /**
     * Sends the same POST as createUserConsentsSingle, but the Completable drops the response
     * body.
     */
    @POST("consents")
    fun createUserConsents(
        @Header(HEADER_AUTHORIZATION_NAME) auth: String,
        @Body body: AddUserConsentRequest
    ): Completable

    /**
     * Uses PUT on the same path to change consents that already exist.
     */
    @PUT("consents")
    fun updateUserConsents(
        @Header(HEADER_AUTHORIZATION_NAME) auth: String,
        @Body body: UpdateUserConsentRequest
    ): Completable

    companion object {
        const val HEADER_AUTHORIZATION_NAME = "Authorization"
    }
}
