/*
 * Holds the token endpoint's JSON reply and maps its snake_case keys onto camelCase properties for
 * Gson. Every field is marked for exposure, so a Gson set to skip unexposed fields still reads and
 * writes it.
 */
package com.bp.mobile.bpme.rewardsmanagerlibrary.model.pricematch

import com.google.gson.annotations.Expose as JsonField
import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Only idToken has no default, so Kotlin code that builds this directly must supply it, while the
 * other fields default to null.
 */
data class JSONWebTokenResponse(

    @field:JsonField
    @field:JsonKey(value = "access_token")
    var accessToken: String? = null,

    @field:JsonField
    @field:JsonKey(value = "sfdc_community_url")
    var sfdcCommunityUrl: String? = null,

    @field:JsonField
    @field:JsonKey(value = "sfdc_community_id")
    var sfdcCommunityId: String? = null,

    @field:JsonField
    @field:JsonKey(value = "signature")
    var signature: String? = null,

    @field:JsonField
    @field:JsonKey(value = "scope")
    var scope: String? = null,

    @field:JsonField
    @field:JsonKey(value = "id_token")
    var idToken: String,

    @field:JsonField
    @field:JsonKey(value = "instance_url")
    var instanceUrl: String? = null,

    @field:JsonField
    @field:JsonKey(value = "id")
    var id: String? = null,

    @field:JsonField
    @field:JsonKey(value = "token_type")
    var tokenType: String? = null,

    @field:JsonField
    @field:JsonKey(value = "issued_at")
    var issuedAt: String? = null,
)
