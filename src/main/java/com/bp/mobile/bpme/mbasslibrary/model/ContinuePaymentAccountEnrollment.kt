/*
 * Mutable pair of a correlation id and its additional enrollment data entries.
 */
package com.bp.mobile.bpme.mbasslibrary.model

class ContinuePaymentAccountEnrollment(var paydiantCorrelationId: String,
                                       var additionalEnrollmentData: List<AdditionalData>)
