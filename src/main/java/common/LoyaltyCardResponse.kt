/*
 * Maps an XML element named ig onto nullable fields through Simple XML annotations; lax parsing
 * skips unknown elements, and any missing child element leaves its field null.
 */
package common

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "ig", strict = false)
class LoyaltyCardResponse {

    @field:Element(required = false, name = "cn")
    var cardNumber: String? = null

    @field:Element(required = false, name = "re")
    var email: String? = null

    @field:Element(required = false, name = "me")
    var personalizedMessage: String? = null

    @field:Element(required = false, name = "pn")
    var points: Int? = null

    @field:Element(required = false, name = "ptc")
    var pointsType: String? = null

    @field:Element(required = false, name = "tkn")
    var token: String? = null
}
