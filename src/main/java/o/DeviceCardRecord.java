/*
 * Simple XML mapping for a record holding a card number, an id and a token under short element
 * names. The root is non-strict, so unknown elements in the input are ignored.
 */
package o;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name= "dvcr" , strict = false)
public class DeviceCardRecord {
    /**
     * Only "cn" is optional. "idp" and "tkn" keep Simple XML's default required=true, so reading
     * fails when either element is missing.
     */
    @Element(name="cn", required = false)
    private String cardNumber;
    @Element(name="idp")
    private String idpID;
    @Element(name="tkn")
    private String idpToken;

    public String getIdpToken() {
        return idpToken;
    }

    public void setIdpToken(String idpToken) {
        this.idpToken = idpToken;
    }

    public String getIdpID() {
        return idpID;
    }

    public void setIdpID(String idpID) {
        this.idpID = idpID;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }
}
