/*
 * Holds the fields sent to register a user. Only firstname and lastname are required, and every
 * other field has a default, so callers pass just what their registration flow uses.
 */
package com.bp.mobile.bpme.registrationlibrary.registerservice.registerrequest

import com.bp.mobile.bpme.commonlibrary.api.model.ConsentRequestData

/**
 * Java callers get overloads that drop only trailing defaulted parameters, so from Java email must
 * still be passed before firstname and lastname.
 */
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
    val unverifiedEmail: String?=null,
    // Set only by o.BaseRegistrationService; null (left out of the JSON) for every other caller.
    val nameOnCard: String?=null,
    val prefLang: String?=null,
    val preferredName: String?=null,
    val aliasManaged: Boolean?=null,
    val doesUserExist: Boolean?=null
)
