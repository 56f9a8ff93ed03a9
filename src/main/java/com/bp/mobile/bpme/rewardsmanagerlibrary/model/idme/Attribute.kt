/*
 * Gson model of one attribute entry with a handle, a name and a string value.
 */
package com.bp.mobile.bpme.rewardsmanagerlibrary.model.idme

import com.google.gson.annotations.SerializedName

/**
 * Each JSON key is bound by SerializedName, so renaming a property keeps its key.
 */
data class
Attribute(
    @SerializedName(value = "handle")
    var handle: String,
    @SerializedName(value = "name")
    var name: String,
    @SerializedName(value = "value")
    var value: String
)
