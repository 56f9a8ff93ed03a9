package com.bp.mobile.bpme.commonlibrary.api.model

data class UpdatePhoneNumberBodyDetails @JvmOverloads constructor(
    val method: String = OtpMethod.SMS.value,
    val phoneCountryCode: String = "",
    val phoneNumber: String = ""
)
