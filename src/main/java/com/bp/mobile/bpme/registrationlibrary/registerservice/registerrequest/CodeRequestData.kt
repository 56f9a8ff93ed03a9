/*
 * Wraps a CodeRegisterRequest as the single reqData field of a request.
 */
package com.bp.mobile.bpme.registrationlibrary.registerservice.registerrequest

data class CodeRequestData(
    val reqData: CodeRegisterRequest
)
