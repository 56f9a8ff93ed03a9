/*
 * Nests VerifyPhoneNumberBodyDetails under reqData, the same wrapping RequestData gives a
 * RegisterRequest.
 */
package com.bp.mobile.bpme.registrationlibrary.registerservice.registerrequest

class VerifyPhoneNumberBody(
    val reqData: VerifyPhoneNumberBodyDetails
)
