package com.bp.mobile.bpme.rivendelllibrary.retrofit.model.rivcalls.accessToken

import util.Selector as VariantSelector

object RequestNvFactory {
    /**
     * All three arguments go into whichever variant is built, unchanged and without checks.
     */
    fun getRequestNv(
        cardNumber: String,
        customerID: String,
        token: String
    ): RequestNvGeneral =
        // The selector builds and returns only one of the two request variants.
        VariantSelector.select(
            { RequestNvGeneral.RequestNvcip(cardNumber, customerID, token) },
            { RequestNvGeneral.RequestNvo(cardNumber, customerID, token) }
        )
}
