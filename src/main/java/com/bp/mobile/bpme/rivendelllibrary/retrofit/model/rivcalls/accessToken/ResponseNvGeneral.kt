/*
 * Models the two XML token responses, rooted at nvcip or nvo. Both carry the same exp, ttp, tkn
 * and st elements, and strict = false lets parsing skip elements not mapped here.
 */
package com.bp.mobile.bpme.rivendelllibrary.retrofit.model.rivcalls.accessToken

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

/**
 * Callers read status and accessToken without knowing which variant was parsed; each subclass maps
 * them to its own fields. Every element is optional, so each value is null when its element is absent.
 */
sealed class ResponseNvGeneral{
  /**
   * status comes from the st element and accessToken from tkn; exp and ttp are reachable only
   * through the concrete subclasses.
   */
  abstract val status: Int?
  abstract val accessToken: String?

  @Root(name = "nvcip", strict = false)
  data class ResponseNvcip(
    @param:Element(name = "exp", required = false)
    @field:Element(name = "exp", required = false)
      val expiresInCip: String?,

    @param:Element(name = "ttp", required = false)
    @field:Element(name = "ttp", required = false)
      val tokenTypeCip: String?,

    @param:Element(name = "tkn", required = false)
    @field:Element(name = "tkn", required = false)
      val accessTokenCip: String?,

    @param:Element(name = "st", required = false)
    @field:Element(name = "st", required = false)
      val statusCip: Int?
  ): ResponseNvGeneral() {
    // These are getters with no backing store, so they always return the current statusCip and
    // accessTokenCip, null included when st or tkn was absent.
    override val status: Int? get() = statusCip
    override val accessToken: String? get() = accessTokenCip
  }

  /**
   * Element for element the same as ResponseNvcip; only the root name nvo and the Kotlin property
   * names differ.
   */
  @Root(name = "nvo", strict = false)
  data class ResponseNvo(
    @param:Element(name = "exp", required = false)
    @field:Element(name = "exp", required = false)
      val expiresInIdp: String?,

    @param:Element(name = "ttp", required = false)
    @field:Element(name = "ttp", required = false)
      val tokenTypeIdp: String?,

    @param:Element(name = "tkn", required = false)
    @field:Element(name = "tkn", required = false)
      val accessTokenIdp: String?,

    @param:Element(name = "st", required = false)
    @field:Element(name = "st", required = false)
      val statusIdp: Int?

  ): ResponseNvGeneral() {
    /**
     * statusIdp and accessTokenIdp back the shared properties here, so code holding a
     * ResponseNvGeneral reads both variants the same way.
     */
    override val status: Int? get() = statusIdp
    override val accessToken: String? get() = accessTokenIdp
  }
}
