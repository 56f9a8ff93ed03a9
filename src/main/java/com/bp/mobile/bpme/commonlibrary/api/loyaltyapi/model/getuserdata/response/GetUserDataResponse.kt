/*
 * Maps the "gud" XML reply onto fields and ignores unknown elements. Optional elements that are
 * missing keep their defaults. The helper methods answer earn and burn questions by comparing the
 * raw strings with the companion's fixed codes.
 */
package com.bp.mobile.bpme.commonlibrary.api.loyaltyapi.model.getuserdata.response

import shared.BaseResponse
import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

/**
 * Model class to parse the API response
 */
@Root(name = "gud", strict = false)
class GetUserDataResponse : BaseResponse() {

    /**
     * Earn preference: BP or Qantas
     */
    @field:Element(name = "ep", required = false)
    var earnPreference: String? = null

    /**
     * Opt in/out status for burn proposition
     */
    @field:Element(name = "lp", required = false)
    var loyaltyPayment: String? = null

    /**
     * Stays 0 when the optional gm element is absent.
     */
    @field:Element(name = "gm", required = false)
    var numberOfGiftsPerMonth: Int = 0

    /**
     * Qantas membership number
     */
    @field:Element(name = "qm", required = false)
    var qantasMembership: String? = null

    @field:Element(name = "rc", required = false)
    var referralCode: String? = null

    @field:Element(name = "rpm", required = false)
    var referralPointsMonthly: String? = null

    @field:Element(name = "rpy", required = false)
    var referralPointsYearly: String? = null

    /**
     * Kept as the raw string. It defaults to "0" when ga is absent, and nothing here turns it into
     * a boolean.
     */
    @field:Element(name = "ga", required = false)
    var isEligibleToGiftPoints: String = "0"

    /**
     * Check if user is BPMe or qantas
     *
     * @return True if Qantas
     */
    fun isQantasEarnPreference(): Boolean = !earnPreference.isNullOrEmpty() && (earnPreference == QANTAS_FLAG)


    /**
     * A null, empty or unknown preference makes both this and isQantasEarnPreference false, so a
     * user can match neither.
     */
    fun isBPEarnPreference(): Boolean = !earnPreference.isNullOrEmpty() && (earnPreference == BP_FLAG)

    /**
     * True only when lp is exactly "1". Absent, empty or any other value reads as not opted in.
     */
    fun hasUserOptedToBurnPoints(): Boolean = !loyaltyPayment.isNullOrEmpty() && loyaltyPayment == OPTED_TO_BURN_POINTS

    companion object {
        val QANTAS_FLAG = "FF"
        val BP_FLAG = "BP"
        val OPTED_TO_BURN_POINTS = "1"
    }
}
