/*
 * Reply from both endpoints; a field stays null when the JSON omits it.
 */
package com.bp.mobile.bpme.registrationlibrary.retrofit.promoCode.model.promoCodeResponse

data class PromoCodeResponse(
        var message: String? = null,
        var error: Error? = null
)
