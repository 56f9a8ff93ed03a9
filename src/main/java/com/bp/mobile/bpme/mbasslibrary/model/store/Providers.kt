/*
 * Pairs one provider's key/value attributes, mapped from the JSON field "free_form_attributes",
 * with its optional services.
 */
package com.bp.mobile.bpme.mbasslibrary.model.store

import com.google.gson.annotations.SerializedName as ApiField

data class Providers(
    @ApiField(value = "free_form_attributes")
    var customAttributes: MutableList<CustomStoreAttributes>? = mutableListOf(),
    var services: Services?
)
