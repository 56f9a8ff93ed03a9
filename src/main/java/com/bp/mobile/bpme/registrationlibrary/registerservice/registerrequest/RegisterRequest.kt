package com.bp.mobile.bpme.registrationlibrary.registerservice.registerrequest

import com.bp.mobile.bpme.commonlibrary.api.model.ConsentRequestData

data class RegisterRequest @JvmOverloads constructor(
    val email: String?="",
    val firstname: String,
    val lastname: String,
    val country: String?="",
    val language: String?="",
    val consents: List<ConsentRequestData>? = null,
    val returnApp: String?="",
    val mobileRegistration: Boolean?=false,
    val passwordlessRegistration: Boolean?=false,
    val phoneCountryCode: String = "",
    val phoneNumber: String = "",
    val unverifiedEmail: String?=null
)
