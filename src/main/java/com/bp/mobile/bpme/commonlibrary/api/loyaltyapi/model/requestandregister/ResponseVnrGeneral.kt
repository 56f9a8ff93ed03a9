/*
 * Maps two XML replies, rooted at "vnrcr" and "vnrcip", onto one sealed type so callers read
 * cardNumber without caring which reply arrived.
 */
package com.bp.mobile.bpme.commonlibrary.api.loyaltyapi.model.requestandregister

import shared.BaseResponse
import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

sealed class ResponseVnrGeneral : BaseResponse() {
    abstract val cardNumber: String

    /**
     * Non-strict root skips unknown elements; annotating "cn" on both field and parameter lets it
     * bind either way, falling back to an empty string when absent.
     */
    @Root(name = "vnrcr", strict = false)
    data class ResponseVnrcr(
        @field:Element(name = "cn", required = false)
        @param:Element(name = "cn", required = false)
        val cardNumberIdp: String = ""
    ) : ResponseVnrGeneral() {
        override val cardNumber: String
            get() = cardNumberIdp
    }

    @Root(name = "vnrcip", strict = false)
    data class ResponseVnrcip(
        @field:Element(name = "cn", required = false)
        @param:Element(name = "cn", required = false)
        val cardNumberCip: String = ""
    ) : ResponseVnrGeneral() {
        override val cardNumber: String
            get() = cardNumberCip
    }
}
