package com.bp.mobile.bpme.commonlibrary.api.loyaltyapi.model.requestandregister

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

/**
 * Simple body for registration request for customers logged in with CIP_ID.
 */
@Root(name = "vnrcip", strict = false)
data class RequestWithReferralVnrcip(
    override var customerCipID: String,

    override var cipToken: String,

    /**
     * Referral code.
     */
    @get:Element(name = "rc")
    @set:Element(name = "rc")
    var referralCodeCip: String? = null

) : RequestVnrGeneral.CipRequest(customerCipID, cipToken)
