package com.bp.mobile.bpme.commonlibrary.api.model

import com.google.gson.annotations.SerializedName as withTransactionId

/**
 * All seventeen properties are non-null Strings without defaults, so every one must be supplied.
 * Each carries a withTransactionId read string; for camelCase properties such as toolingSoap it
 * differs, so renaming a property leaves that string unchanged.
 */
data class Urls (
    @withTransactionId(value = "enterprise")
    var enterprise: String,

    @withTransactionId(value = "metadata")
    var metadata: String,

    @withTransactionId(value = "partner")
    var partner: String,

    @withTransactionId(value = "rest")
    var rest: String,

    @withTransactionId(value = "sobjects")
    var sobjects: String,

    @withTransactionId(value = "search")
    var search: String,

    @withTransactionId(value = "query")
    var query: String,

    @withTransactionId(value = "recent")
    var recent: String,

    @withTransactionId(value = "tooling_soap")
    var toolingSoap: String,

    @withTransactionId(value = "tooling_rest")
    var toolingRest: String,

    @withTransactionId(value = "profile")
    var profile: String,

    @withTransactionId(value = "feeds")
    var feeds: String,

    @withTransactionId(value = "groups")
    var groups: String,

    @withTransactionId(value = "users")
    var users: String,

    @withTransactionId(value = "feed_items")
    var feedItems: String,

    @withTransactionId(value = "feed_elements")
    var feedElements: String,

    @withTransactionId(value = "custom_domain")
    var customDomain: String
)
