/*
 * Holds an optional tender type, null by default and changeable after construction.
 */
package com.bp.mobile.bpme.commonlibrary.api.model

data class PaymentInstrument(
        var tenderType: TenderType? = null)
