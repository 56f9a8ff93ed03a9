/*
 * Declares Retrofit endpoints that write and read a user's contact information on the "contact"
 * path, each taking the Authorization header value from the caller.
 */
package com.bp.mobile.bpme.registrationlibrary.retrofit.cip

import com.bp.mobile.bpme.commonlibrary.api.model.cip.CIPUserInfoResponse
import com.bp.mobile.bpme.commonlibrary.api.model.cip.CIPUserInfoUpdateRequest

import io.reactivex.Completable
import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.PUT

interface CIPUserContactService {

    @PUT ("contact")
    /**
     * The Completable only reports success or failure and does not parse a response body.
     */
    fun updateUserInfo(@Header(HEADER_AUTHORIZATION_NAME) token: String, @Body request: CIPUserInfoUpdateRequest): Completable

    @GET ("contact")
    fun getUserInfo(
        @Header(HEADER_AUTHORIZATION_NAME) token: String
    ): Single<CIPUserInfoResponse>

    companion object {
        const val HEADER_AUTHORIZATION_NAME = "Authorization"

    }
}
