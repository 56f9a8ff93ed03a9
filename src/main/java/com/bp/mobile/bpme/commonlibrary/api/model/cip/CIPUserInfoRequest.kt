/*
 * Holds a user's identity, contact and address details as mutable, nullable fields for Gson to
 * convert to and from JSON; every field defaults to null, so callers can fill in only what they
 * have.
 */
package com.bp.mobile.bpme.commonlibrary.api.model.cip

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * The Gson SerializedName annotations (imported as JsonKey) change four JSON names: streetName is
 * written as "addressLine1", addressAdditionalDetails as "addressLine2", postalCode as "postCode"
 * and countryOfAppPrefix as "countryOfAppRequest". Renaming a Kotlin property leaves its JSON name
 * unchanged.
 */
data class CIPUserInfoRequest(

    var title: String?=null,

    var firstName: String? = null,

    var lastName: String? = null,

    var dateOfBirth: String? = null,

    var phoneNumber: String? = null,

    @field:JsonKey(value = "addressLine1")
    var streetName: String? = null,

    @field:JsonKey(value = "addressLine2")
    var addressAdditionalDetails: String? = null,

    var city: String? = null,

    @field:JsonKey(value = "postCode")
    var postalCode: String? = null,

    var state: String? = null,

    var country: String? = null,

    var loyaltyCardNumber: Long? = null,

    var mobileWalletActivated: Boolean? = null,

    @field:JsonKey(value = "countryOfAppRequest")
    var countryOfAppPrefix: String? = null

)
