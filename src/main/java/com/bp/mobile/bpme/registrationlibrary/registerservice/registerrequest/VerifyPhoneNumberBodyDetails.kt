package com.bp.mobile.bpme.registrationlibrary.registerservice.registerrequest

import app.ShareChannel as VerificationMethod

/**
 * Describes the phone number verification body data
 * @param method the method of verification
 * @param code the verification code
 */
data class VerifyPhoneNumberBodyDetails @JvmOverloads constructor(
    val method: String = VerificationMethod.SMS.value,
    val code: String = ""
)
