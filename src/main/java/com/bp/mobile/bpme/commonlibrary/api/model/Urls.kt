package com.bp.mobile.bpme.commonlibrary.api.model

import com.google.gson.annotations.SerializedName

/**
 * All seventeen properties are non-null Strings without defaults, so every one must be supplied.
 * Each carries a SerializedName read string; for camelCase properties such as toolingSoap it
 * differs, so renaming a property leaves that string unchanged.
 */
data class Urls (
    @SerializedName(value = "enterprise")
    var enterprise: String,

    @SerializedName(value = "metadata")
    var metadata: String,

    @SerializedName(value = "partner")
    var partner: String,

    @SerializedName(value = "rest")
    var rest: String,

    @SerializedName(value = "sobjects")
    var sobjects: String,

    @SerializedName(value = "search")
    var search: String,

    @SerializedName(value = "query")
    var query: String,

    @SerializedName(value = "recent")
    var recent: String,

    @SerializedName(value = "tooling_soap")
    var toolingSoap: String,

    @SerializedName(value = "tooling_rest")
    var toolingRest: String,

    @SerializedName(value = "profile")
    var profile: String,

    @SerializedName(value = "feeds")
    var feeds: String,

    @SerializedName(value = "groups")
    var groups: String,

    @SerializedName(value = "users")
    var users: String,

    @SerializedName(value = "feed_items")
    var feedItems: String,

    @SerializedName(value = "feed_elements")
    var feedElements: String,

    @SerializedName(value = "custom_domain")
    var customDomain: String
)
