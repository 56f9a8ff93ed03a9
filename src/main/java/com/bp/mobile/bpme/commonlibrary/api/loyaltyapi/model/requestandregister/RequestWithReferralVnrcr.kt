package com.bp.mobile.bpme.commonlibrary.api.loyaltyapi.model.requestandregister

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

/**
 * Simple body for registration request for customers logged in with IDP_ID.
 */
@Root(name = "vnrcr", strict = false)
data class RequestWithReferralVnrcr(
    override var customerIdpID: String,

    override var idpToken: String,

    /**
     * Referral code.
     */
    @get:Element(name = "rc")
    @set:Element(name = "rc")
    var referralCodeIdp: String? = null

) : RequestVnrGeneral.IdpRequest(customerIdpID, idpToken)
