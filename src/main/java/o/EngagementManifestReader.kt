/*
 * Maps a response root element to a required nested balance object and two optional exchange-rate
 * strings; because strict is false, unknown child elements are ignored.
 */
package o

import com.bp.mobile.bpme.commonlibrary.api.loyaltyapi.model.qantasBurnProposition.response.QantasBalanceObject
import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "gqbp", strict = false)
class EngagementManifestReader : BaseXmlResponse() {
    @field:Element(name = "bop")
    var burnOptions: QantasBalanceObject? = null

    @field:Element(name = "eer", required = false)
    var earnExchangeRate: String? = null

    @field:Element(name = "ber", required = false)
    var burnExchangeRate: String? = null
}
