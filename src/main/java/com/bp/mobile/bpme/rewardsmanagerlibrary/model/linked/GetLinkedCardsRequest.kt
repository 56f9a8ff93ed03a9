/*
 * Wraps a nullable, reassignable SfID under the GetLinkedCardsRequest JSON key for Gson.
 */
package com.bp.mobile.bpme.rewardsmanagerlibrary.model.linked

import com.bp.mobile.bpme.rewardsmanagerlibrary.model.SfID
import com.google.gson.annotations.SerializedName

data class GetLinkedCardsRequest(
    @field:SerializedName(value = "GetLinkedCardsRequest") var sfID: SfID?
)
