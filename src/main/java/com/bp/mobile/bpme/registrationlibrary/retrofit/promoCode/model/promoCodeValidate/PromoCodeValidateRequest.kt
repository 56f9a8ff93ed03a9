/*
 * Request body that carries one promo code string for validation.
 */
package com.bp.mobile.bpme.registrationlibrary.retrofit.promoCode.model.promoCodeValidate

data class PromoCodeValidateRequest(var code: String)
