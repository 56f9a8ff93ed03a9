/*
 * Declares an interface whose implementers provide write and two clear overloads, along with a
 * nested Companion class that Simple XML maps to a gqbp element.
 */
package o

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

interface DeviceRequestData {

    /**
     * strict = false makes reading ignore unknown child elements, and tam may be absent, in which
     * case it stays null.
     */
    @Root(name = "gqbp", strict = false)
    class Companion {

        /**
         * IDP token.
         */
        @Element(name = "tkn")
        var idpToken: String? = null

        /**
         * Transaction amount.
         */
        @Element(name = "tam", required = false)
        var transactionAmmount: Double? = null

        /**
         * Virtual card number.
         */
        @Element(name = "cn")
        var virtualCardNumber: String? = null
    }

    fun write(value: Int)

    fun clear()

    fun clear(localeLanguageCode: getLocaleLanguageCode)
}
