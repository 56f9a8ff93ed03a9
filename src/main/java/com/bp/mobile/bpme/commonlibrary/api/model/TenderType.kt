/*
 * Holds three mutable tender type strings; each is nullable but starts as an empty string rather
 * than null.
 */
package com.bp.mobile.bpme.commonlibrary.api.model

class TenderType (
    var accountTypeUri: String? = "",
    var networkTypeName: String? = "",
    var networkTypeUri: String? = ""
)
