/*
 * Error detail that Gson reads from the error field of PromoCodeResponse.
 */
package com.bp.mobile.bpme.registrationlibrary.retrofit.promoCode.model.promoCodeResponse

data class Error(
        var errorCode: String,
        var message: String
)
