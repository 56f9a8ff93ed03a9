/*
 * Simple XML model for an nacn element. Only setters exist, and strict = false lets the mapper
 * skip child elements that have no matching field.
 */
package o;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "nacn", strict = false)
public class CardDetails {
    @Element(name = "cn")
    private String virtualCardNumber;
    @Element(name = "can")
    private String plasticCardNumber;
    /**
     * ac is the only optional child; cn, can and tkn keep the default required = true, so the
     * mapper expects all three to be present.
     */
    @Element(name = "ac", required = false)
    private String cvvCode;
    @Element(name = "tkn")
    private String idpToken;

    public void setVirtualCardNumber(String virtualCardNumber) {
        this.virtualCardNumber = virtualCardNumber;
    }

    public void setPlasticCardNumber(String plasticCardNumber) {
        this.plasticCardNumber = plasticCardNumber;
    }

    public void setCvvCode(String cvvCode) {
        this.cvvCode = cvvCode;
    }

    public void setIdpToken(String idpToken) {
        this.idpToken = idpToken;
    }
}
