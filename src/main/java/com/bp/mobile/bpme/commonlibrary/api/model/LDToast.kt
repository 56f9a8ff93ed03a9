/*
 * Describes a toast read from JSON; dismissed starts false and dismissable starts true when their
 * keys are absent.
 */
package com.bp.mobile.bpme.commonlibrary.api.model

import com.google.gson.annotations.SerializedName as JsonName

class LDToast {
    @JsonName(value = "message")
    var message: String? = null

    @JsonName(value = "type")
    var type: String? = null

    var dismissed = false

    @JsonName(value = "dismissable")
    var dismissable = true
}
