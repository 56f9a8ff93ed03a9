/*
 * Phone-update fields with defaults: method takes the SMS channel's value, and both number fields
 * start empty.
 */
package com.bp.mobile.bpme.commonlibrary.api.model

import app.ShareChannel as OtpMethod

data class UpdatePhoneNumberBodyDetails @JvmOverloads constructor(
    val method: String = OtpMethod.SMS.value,
    val phoneCountryCode: String = "",
    val phoneNumber: String = ""
)
