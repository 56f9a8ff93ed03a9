/*
 * Checks mapToPaymentInstrumentsDetails, which copies an instrument's own fields and looks up
 * named entries such as NICK_NAME in its additionalData list. A missing or null-valued entry reads
 * as an empty string, and a missing list stays null on the details.
 */
package com.bp.mobile.bpme.mbasslibrary.model

import com.bp.mobile.bpme.commonlibrary.api.model.AdditionalData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class PaymentInstrumentsTest {

    @Test
    fun mapsFieldsAndAdditionalDataToDetails() {
        val instrument = PaymentInstruments(
            accountUri = "uri-1",
            paymentAccountTypeUri = "type-1",
            verificationStatus = "VERIFIED",
            additionalData = listOf(AdditionalData("NICK_NAME", "Car"), AdditionalData("ZIP_CODE", null))
        )

        val details = instrument.mapToPaymentInstrumentsDetails()

        assertEquals("uri-1", details.accountUri)
        assertEquals("type-1", details.paymentAccountTypeUri)
        assertEquals("VERIFIED", details.verificationStatus)
        assertEquals("Car", details.nickName)
        // An entry whose value is null reads as empty, like a missing key.
        assertEquals("", details.zipCode)
        // No entry for the city was given at all, so city falls back to the same empty string as
        // the null ZIP_CODE.
        assertEquals("", details.city)
    }

    @Test
    fun keepsMissingAdditionalDataNull() {
        // Built with default arguments, the details keep additionalData as null rather than an
        // empty list, yet the looked-up fields still read "".
        val details = PaymentInstruments().mapToPaymentInstrumentsDetails()

        assertNull(details.additionalData)
        assertEquals("", details.nickName)
    }
}
