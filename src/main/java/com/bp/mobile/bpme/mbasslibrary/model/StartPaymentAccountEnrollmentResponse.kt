/*
 * Holds the result of starting payment account enrollment and checks whether its final status code
 * is one of the given success codes.
 */
package com.bp.mobile.bpme.mbasslibrary.model

import androidx.annotation.Keep

@Keep
data class StartPaymentAccountEnrollmentResponse(
    @JvmField var status: Status,
    @JvmField var paymentAccount: PaymentAccount?,
    @JvmField var enrollmentInformation: EnrollmentInformation
) {
    /**
     * Builds empty defaults with no payment account, so paymentAccount may be null.
     */
    constructor() : this(Status(), null, EnrollmentInformation())

    /**
     * Only the last statusDetails entry's code is compared; with no entries nothing matches.
     */
    fun isSuccessCodeInAvailableArray(
        successCodes: Array<String>
    ): Boolean {
        for (successCode in successCodes) {
            // With codes ["A","B"] and a last status code of "B", the second pass returns true.
            if (successCode == status.statusDetails.lastOrNull()?.statusCode) return true
        }

        return false
    }
}
