/*
 * Wraps a CIPUserInfoRequest so Gson writes it under the JSON key reqData.
 */
package com.bp.mobile.bpme.commonlibrary.api.model.cip

import com.google.gson.annotations.SerializedName as ApiField

data class CIPUserInfoUpdateRequest(
    @ApiField(value = "reqData")
    val userInfoUpdateRequest: CIPUserInfoRequest
)
