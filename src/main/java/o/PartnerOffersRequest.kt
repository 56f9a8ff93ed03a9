package o

import com.bp.mobile.bpme.rewardsmanagerlibrary.model.SfID

/**
 * Serialized with the ID under the key allPartnerOffersRequest.
 */
class PartnerOffersRequest(
    @field:JsonName(value = "allPartnerOffersRequest") val sfID: SfID
)
