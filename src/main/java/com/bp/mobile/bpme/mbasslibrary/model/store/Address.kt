/*
 * Holds a store's optional address fields, with Gson filling city from the admin_area_1 key.
 */
package com.bp.mobile.bpme.mbasslibrary.model.store

import com.google.gson.annotations.SerializedName

data class Address(
    val address_line_1: String? = null,
    @field:SerializedName(value = "admin_area_1")
    val city: String? = null,
    val postal_code: String? = null
)
