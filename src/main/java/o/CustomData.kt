/*
 * Holds two optional strings bound by Simple XML; missing or unknown child elements are tolerated
 * and leave nulls.
 */
package o

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "gud", strict = false)
class CustomData {

    @Element(name = "cn", required = false)
    var cardNumber: String? = null

    @Element(name = "tkn", required = false)
    var token: String? = null
}
