/*
 * Wraps a LinkedCardRequestBody so Gson writes it under the RemoveLinkedCCRequest JSON key.
 */
package com.bp.mobile.bpme.rewardsmanagerlibrary.model.linked

import com.google.gson.annotations.SerializedName

data class RemoveLinkedCCRequest(
    @field:SerializedName(value = "RemoveLinkedCCRequest") val linkedCardRequestBody: LinkedCardRequestBody
)
