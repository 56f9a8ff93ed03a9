/*
 * Two XML request bodies carry a customer ID and token, one shaped for CIP customers and one for
 * IDP customers. The field and param annotations let Simple XML write the fields and rebuild
 * objects through the constructor.
 */
package com.bp.mobile.bpme.commonlibrary.api.loyaltyapi.model.requestandregister

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

/**
 * Sealed, so callers get one type that is either body, or a subclass of one.
 */
sealed class RequestVnrGeneral {
    /**
     * VNR request body for customers identified by CIP_ID.
     */
    @Root(name = "vnrcip", strict = false)
    open class CipRequest(
        @field:Element(name = "enid")
        @param:Element(name = "enid")
        open var customerCipID: String,

        @field:Element(name = "ctk")
        @param:Element(name = "ctk")
        open var cipToken: String
    ) : RequestVnrGeneral()

    /**
     * VNR request body for customers identified by IDP_ID; strict = false makes reading skip
     * unmapped elements.
     */
    @Root(name = "vnrcr", strict = false)
    open class IdpRequest(
        @field:Element(name = "idp")
        @param:Element(name = "idp")
        open var customerIdpID: String,

        @field:Element(name = "stk")
        @param:Element(name = "stk")
        open var idpToken: String
    ) : RequestVnrGeneral()

}
