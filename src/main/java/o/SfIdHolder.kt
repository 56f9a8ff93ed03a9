package o

import com.bp.mobile.bpme.rewardsmanagerlibrary.model.SfID
import com.google.gson.annotations.SerializedName

/**
 * Holds one SfID; the SerializedName annotation targets the backing field, not the getter.
 */
class SfIdHolder(
    @field:SerializedName(value = "unenrolledOffersRequest")
    val sfID: SfID
)
