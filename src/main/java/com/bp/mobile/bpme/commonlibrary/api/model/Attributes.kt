package com.bp.mobile.bpme.commonlibrary.api.model

import support.JsonKey

/**
 * Both fields are non-null with no defaults; each is read from its same-named key.
 */
data class Attributes(
        @JsonKey(read = "type") var type: String,
        @JsonKey(read = "url") var url: String
)
