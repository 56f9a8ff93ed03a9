package com.bp.mobile.bpme.commonlibrary.api.model

import shared.JsonName

class LDToast {
    @JsonName(name = "message")
    var message: String? = null

    @JsonName(name = "type")
    var type: String? = null

    /**
     * Unlike the other fields it has no JsonName mapping; it starts false.
     */
    var dismissed = false

    @JsonName(name = "dismissable")
    var dismissable = true
}
