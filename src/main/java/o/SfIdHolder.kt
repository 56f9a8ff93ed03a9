package o

import com.bp.mobile.bpme.rewardsmanagerlibrary.model.SfID

/**
 * Holds one SfID; the Retry annotation targets the backing field, not the getter.
 */
class SfIdHolder(
    @field:Retry(value = "unenrolledOffersRequest")
    val sfID: SfID
)
