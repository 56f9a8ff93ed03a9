package com.bp.mobile.bpme.commonlibrary.api.model.cip

import o.ApiField

/**
 * The update is sent nested under the "reqData" key.
 */
data class CIPUserInfoUpdateRequest(
    @ApiField(read = "reqData")
    val userInfoUpdateRequest: CIPUserInfoRequest
)
