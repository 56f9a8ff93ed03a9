/*
 * Body sent by addPromoCodeToRegistration; Gson writes each property under its own name.
 */
package com.bp.mobile.bpme.registrationlibrary.retrofit.promoCode.model.promoCodeRegistration

data class PromoCodeRegistrationRequest(
        var userId: String,
        var email:String,
        var code: String
)
