/*
 * Declares the two promo code POST endpoints, which are resolved against the base URL that
 * PromoCodeGenerator sets. Each one sends its request object as a Gson JSON body. Each returns a
 * Single of the raw Retrofit Response, so non-2xx statuses arrive as values rather than as stream
 * errors.
 */
package com.bp.mobile.bpme.registrationlibrary.retrofit.promoCode

import com.bp.mobile.bpme.registrationlibrary.retrofit.promoCode.model.promoCodeRegistration.PromoCodeRegistrationRequest
import com.bp.mobile.bpme.registrationlibrary.retrofit.promoCode.model.promoCodeResponse.PromoCodeResponse
import com.bp.mobile.bpme.registrationlibrary.retrofit.promoCode.model.promoCodeValidate.PromoCodeValidateRequest

import io.reactivex.Single

import retrofit2.Response as ApiResponse
import retrofit2.http.Body as RequestPayload
import retrofit2.http.POST

interface PromoCodeService {

    @POST("promoCode/validate")
    fun validatePromoCode(@RequestPayload promoCodeValidateRequest: PromoCodeValidateRequest): Single<ApiResponse<PromoCodeResponse>>

    @POST("promoCode/registration")
    fun addPromoCodeToRegistration(@RequestPayload promoCodeRegistrationRequest: PromoCodeRegistrationRequest): Single<ApiResponse<PromoCodeResponse>>
}
