/*
 * Holds the JSON "type" and "url" values as mutable strings, mapped by Gson.
 */
package com.bp.mobile.bpme.commonlibrary.api.model

import com.google.gson.annotations.SerializedName as JsonKey

data class Attributes(
        @JsonKey(value = "type") var type: String,
        @JsonKey(value = "url") var url: String
)
