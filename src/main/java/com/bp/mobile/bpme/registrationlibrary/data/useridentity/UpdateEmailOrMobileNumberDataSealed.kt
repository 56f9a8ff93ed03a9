/*
 * Sealed family of request bodies for changing contact details, so a when over it can cover both
 * shapes without an else branch.
 */
package com.bp.mobile.bpme.registrationlibrary.data.useridentity

sealed class UpdateEmailOrMobileNumberDataSealed {
    data class UpdateEmailOrMobileNumberRequestCIP(
        val email: String?=null,
        val phoneNumber: String?=null,
        val language: String?=null
    ) : UpdateEmailOrMobileNumberDataSealed()

    data class UpdateMobileNumberRequestSalesforce(
        val number: String,
        val countryCode: String,
        val method: String
    ) : UpdateEmailOrMobileNumberDataSealed()
}
