/*
 * Holds a picture/thumbnail pair; @field puts each Gson name on the backing field.
 */
package com.bp.mobile.bpme.commonlibrary.api.model

import com.google.gson.annotations.SerializedName as FieldName

data class Photos(
    @field:FieldName(value = "picture")
    var picture: String,
    @field:FieldName(value = "thumbnail")
    var thumbnail: String
)
