/*
 * Builds a contact-update request that carries either the email or the phone number, never both.
 */
package com.bp.mobile.bpme.registrationlibrary.data.useridentity

object UpdateMobileNumberDataSealedFactory {
    fun getUpdateMobileNumberDataSealed(email: String, number: String, countryCode: String, method: String): UpdateEmailOrMobileNumberDataSealed {
        // A non-empty email wins, and the number and countryCode are then ignored.
        return if (email.isNotEmpty())
            UpdateEmailOrMobileNumberDataSealed.UpdateEmailOrMobileNumberRequestCIP(email = email)
        else {
            // Spaces are stripped before the country code is prefixed, so "+44" and "7700 900 123"
            // give "+447700900123".
            val phoneNumberWithCountryCode = number
                .replace(" ", "")
                .let { "$countryCode$it" }
            UpdateEmailOrMobileNumberDataSealed.UpdateEmailOrMobileNumberRequestCIP(phoneNumber = phoneNumberWithCountryCode)
        }
    }
}
