package com.bp.mobile.bpme.mbasslibrary.model.store

import o.withTransactionId

data class Address(
    val address_line_1: String? = null,
    @field:withTransactionId(read = "admin_area_1")
    val city: String? = null,
    val postal_code: String? = null
)
