/*
 * Wraps a receipt's acceptance location, which is null when absent.
 */
package com.bp.mobile.bpme.commonlibrary.api.model

class ReceiptAcceptancePartner(
    var acceptanceLocation: ReceiptAcceptanceLocation? = null,
)
