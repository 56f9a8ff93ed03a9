package com.bp.mobile.bpme.commonlibrary.api.loyaltyapi.model.requestandregister

import util.Selector

object RequestVnrFactory {
    /**
     * Creates request suits to current mobile user.
     * @param customerID Customer CIP_ID or IDP_ID.
     * @param token customer token.
     * @return Request VNRCIP or request VNRCR, as chosen by [Selector.select]
     *
     */
    fun getRequestVnr(customerID: String, token: String): RequestVnrGeneral {
        // Both branches receive the same customerID and token; only the XML element names differ
        // (enid/ctk versus idp/stk).
        return Selector.select(
                { RequestVnrGeneral.CipRequest(customerID, token) },
                { RequestVnrGeneral.IdpRequest(customerID, token) }
        )
    }
}
