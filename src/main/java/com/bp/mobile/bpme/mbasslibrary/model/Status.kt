/*
 * Wraps a list of status details, defaulting to an empty list so Status() needs no arguments.
 */
package com.bp.mobile.bpme.mbasslibrary.model

import androidx.annotation.Keep

@Keep
data class Status(
    @JvmField var statusDetails: List<StatusDetail> = ArrayList()
)
