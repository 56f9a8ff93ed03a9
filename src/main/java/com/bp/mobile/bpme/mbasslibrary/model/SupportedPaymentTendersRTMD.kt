/*
 * Wraps one tender type, and the no-argument constructor fills it with a default TenderTypeRTMD().
 */
package com.bp.mobile.bpme.mbasslibrary.model

data class SupportedPaymentTendersRTMD(
    @JvmField var tenderType: TenderTypeRTMD
) {
    constructor() : this(TenderTypeRTMD())
}
