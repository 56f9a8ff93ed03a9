/*
 * Mutable enrollment record whose properties are exposed to Java as plain fields.
 */
package com.bp.mobile.bpme.mbasslibrary.model

data class EnrollmentInformation constructor(@JvmField var enrollmentState: String,
                                             @JvmField var paydiantCorrelationId: String,
                                             @JvmField var additionalEnrollmentData: List<AdditionalEnrollmentData>) {
  /**
   * The no-arg form fills both strings with empty text and the list with an empty list, so no
   * field starts null.
   */
  constructor(): this ("", "", listOf())
}
