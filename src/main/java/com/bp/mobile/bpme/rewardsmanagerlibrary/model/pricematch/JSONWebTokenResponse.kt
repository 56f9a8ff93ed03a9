package com.bp.mobile.bpme.rewardsmanagerlibrary.model.pricematch

import json.JsonField
import json.JsonKey

/**
 * Maps snake_case keys to properties. idToken is the only field without a default, so it must
 * always be supplied; every other field may be null. issuedAt is kept as a raw string, not parsed.
 */
data class JSONWebTokenResponse(

    @field:JsonField
    @field:JsonKey(read = "access_token")
    var accessToken: String? = null,

    @field:JsonField
    @field:JsonKey(read = "sfdc_community_url")
    var sfdcCommunityUrl: String? = null,

    @field:JsonField
    @field:JsonKey(read = "sfdc_community_id")
    var sfdcCommunityId: String? = null,

    @field:JsonField
    @field:JsonKey(read = "signature")
    var signature: String? = null,

    @field:JsonField
    @field:JsonKey(read = "scope")
    var scope: String? = null,

    @field:JsonField
    @field:JsonKey(read = "id_token")
    var idToken: String,

    @field:JsonField
    @field:JsonKey(read = "instance_url")
    var instanceUrl: String? = null,

    @field:JsonField
    @field:JsonKey(read = "id")
    var id: String? = null,

    @field:JsonField
    @field:JsonKey(read = "token_type")
    var tokenType: String? = null,

    @field:JsonField
    @field:JsonKey(read = "issued_at")
    var issuedAt: String? = null,
)
