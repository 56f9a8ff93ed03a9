package com.bp.mobile.bpme.commonlibrary.api.model

import serialization.FieldName

/**
 * Both fields are non-null with no defaults, so construction needs each value.
 */
data class Photos(
    @field:FieldName(read = "picture")
    var picture: String,
    @field:FieldName(read = "thumbnail")
    var thumbnail: String
)
