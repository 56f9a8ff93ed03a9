package com.bp.mobile.bpme.commonlibrary.api.loyaltyapi.model.requestandregister

import util.Selector

object RequestWithReferralFactory {
    /**
     * Creates request according to current mobile user.
     * @param referralCode referral code.
     * @param customerID Customer CIP_ID or IDP_ID.
     * @param token customer token.
     * @return Request RequestWithReferralVnrcip or request RequestWithReferralVnrcr,
     * as chosen by [Selector.select]
     *
     */
    fun getRequestWithReferral(referralCode: String, customerID: String, token: String): RequestVnrGeneral {
        // Argument order changes here: referralCode is first in this method but last in both
        // referral constructors.
        return Selector.select(
                { RequestWithReferralVnrcip(customerID, token, referralCode) },
                { RequestWithReferralVnrcr(customerID, token, referralCode) }
        )
    }
}
