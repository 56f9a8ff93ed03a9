package com.bp.mobile.bpme.mbasslibrary.model.store

import common.ApiField

/**
 * checkIn is read from the API field named checkin and is non-null.
 */
data class Services(
    @ApiField(read = "checkin")
    var checkIn: CheckIn
)
