/*
 * Mutable wrapper around one TenderTypeDetails; the no-arg constructor supplies default details.
 */
package com.bp.mobile.bpme.mbasslibrary.model

data class TenderType(
    @JvmField var tenderType: TenderTypeDetails
) {
    constructor() : this(TenderTypeDetails())
}
