/*
 * Holds the nullable ResponseDetails that Gson reads from the RemoveLinkedCCResponse JSON key.
 */
package com.bp.mobile.bpme.rewardsmanagerlibrary.model.linked

import com.google.gson.annotations.SerializedName

data class RemoveLinkedCCResponse(
    @field:SerializedName(value = "RemoveLinkedCCResponse") var responseDetails: ResponseDetails?
)
