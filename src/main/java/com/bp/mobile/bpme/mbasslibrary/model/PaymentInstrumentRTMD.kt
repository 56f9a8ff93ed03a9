/*
 * Wraps a tender type; the no-argument constructor builds a default TenderTypeRTMD.
 */
package com.bp.mobile.bpme.mbasslibrary.model

data class PaymentInstrumentRTMD (
    @JvmField var tenderType: TenderTypeRTMD
) {
    constructor() : this(TenderTypeRTMD())
}
