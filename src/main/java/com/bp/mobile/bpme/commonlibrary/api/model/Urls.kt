package com.bp.mobile.bpme.commonlibrary.api.model

import o.withTransactionId

/**
 * All seventeen properties are non-null Strings without defaults, so every one must be supplied.
 * Each carries a withTransactionId read string; for camelCase properties such as toolingSoap it
 * differs, so renaming a property leaves that string unchanged.
 */
data class Urls (
    @withTransactionId(read = "enterprise")
    var enterprise: String,

    @withTransactionId(read = "metadata")
    var metadata: String,

    @withTransactionId(read = "partner")
    var partner: String,

    @withTransactionId(read = "rest")
    var rest: String,

    @withTransactionId(read = "sobjects")
    var sobjects: String,

    @withTransactionId(read = "search")
    var search: String,

    @withTransactionId(read = "query")
    var query: String,

    @withTransactionId(read = "recent")
    var recent: String,

    @withTransactionId(read = "tooling_soap")
    var toolingSoap: String,

    @withTransactionId(read = "tooling_rest")
    var toolingRest: String,

    @withTransactionId(read = "profile")
    var profile: String,

    @withTransactionId(read = "feeds")
    var feeds: String,

    @withTransactionId(read = "groups")
    var groups: String,

    @withTransactionId(read = "users")
    var users: String,

    @withTransactionId(read = "feed_items")
    var feedItems: String,

    @withTransactionId(read = "feed_elements")
    var feedElements: String,

    @withTransactionId(read = "custom_domain")
    var customDomain: String
)
