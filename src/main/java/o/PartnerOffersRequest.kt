/*
 * Request body whose single identifier is serialized under the key allPartnerOffersRequest.
 */
package o

import com.bp.mobile.bpme.rewardsmanagerlibrary.model.SfID
import com.google.gson.annotations.SerializedName as JsonName

class PartnerOffersRequest(
    @field:JsonName(value = "allPartnerOffersRequest") val sfID: SfID
)
