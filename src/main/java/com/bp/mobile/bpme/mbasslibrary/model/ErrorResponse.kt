/*
 * Wraps a nullable list of error details, which the no-arg form leaves null.
 */
package com.bp.mobile.bpme.mbasslibrary.model

data class ErrorResponse constructor(@JvmField var errors: List<ErrorDetails>?) {
  constructor() : this(null)
}
