/*
 * Models the two XML request bodies, with root nvcip or nvo, that RequestNvFactory chooses
 * between. Both send the card number as cn but put the other two values under different element
 * names, and strict = false tolerates unmapped elements.
 */
package com.bp.mobile.bpme.rivendelllibrary.retrofit.model.rivcalls.accessToken

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

/**
 * Being sealed, a when over RequestNvGeneral needs only the RequestNvcip and RequestNvo branches,
 * the two types RequestNvFactory can return.
 */
sealed class RequestNvGeneral{
  @Root(name = "nvcip", strict = false)
  open class RequestNvcip(
    @param:Element(name = "cn", required = false)
    @field:Element(name = "cn", required = false)
      open var cardNumberCip: String,

    @param:Element(name = "enid", required = false)
    @field:Element(name = "enid", required = false)
      open var customerCipID: String,

    @param:Element(name = "ctk", required = false)
    @field:Element(name = "ctk", required = false)
      open var cipToken: String
  ): RequestNvGeneral()

  @Root(name = "nvo", strict = false)
  open class RequestNvo(
    @param:Element(name = "cn", required = false)
    @field:Element(name = "cn", required = false)
      open var cardNumberIdp: String,

    @param:Element(name = "idp", required = false)
    @field:Element(name = "idp", required = false)
      open var customerIdpID: String,

    @param:Element(name = "stk", required = false)
    @field:Element(name = "stk", required = false)
      open var idpToken: String
  ): RequestNvGeneral()
}
