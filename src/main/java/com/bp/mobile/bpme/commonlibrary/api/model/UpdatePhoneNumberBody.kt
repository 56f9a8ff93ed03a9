/*
 * Wraps phone-update details under a single reqData field for the request body.
 */
package com.bp.mobile.bpme.commonlibrary.api.model

data class UpdatePhoneNumberBody(
    val reqData: UpdatePhoneNumberBodyDetails,
)
