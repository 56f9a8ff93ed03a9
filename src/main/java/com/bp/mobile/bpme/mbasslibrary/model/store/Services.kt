/*
 * Holds check-in settings; the no-argument constructor fills in a new CheckIn().
 */
package com.bp.mobile.bpme.mbasslibrary.model.store

import com.google.gson.annotations.SerializedName as ApiField

data class Services(
    @ApiField(value = "checkin")
    @JvmField var checkIn: CheckIn
) {
    constructor() : this(CheckIn())
}
