/*
 * Holds an optional acceptance location and an optional list of supported payment tenders, typed
 * from the shared package.
 */
package com.bp.mobile.bpme.commonlibrary.api.model

import shared.PaymentTender

class TransactionMetaData (
    var acceptanceLocation: AcceptanceLocation? = null,
    var supportedPaymentTenders: List<PaymentTender>? = null
)
