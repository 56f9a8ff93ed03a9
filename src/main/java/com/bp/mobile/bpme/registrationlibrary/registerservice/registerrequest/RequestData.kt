/*
 * Nests one RegisterRequest under a single reqData property, giving the outer shape of a
 * registration body.
 */
package com.bp.mobile.bpme.registrationlibrary.registerservice.registerrequest

data class RequestData(
    val reqData: RegisterRequest
)
