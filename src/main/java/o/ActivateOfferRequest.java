/*
 * Maps a request body to the XML root oin for the Simple XML library: a card number under cn and a
 * marketing offer code under mc, both required, plus an optional token under tkn.
 */
package o;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "oin",strict = false)
public class ActivateOfferRequest {
    @Element(name ="cn")
    private String cardNumber;
    @Element(name = "mc")
    private String marketingOfferCode;
    /**
     * Optional, so a missing tkn element still reads.
     */
    @Element(name = "tkn",required = false)
    private String token;

    public String getCardNumber() {
        return cardNumber;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public String getMarketingOfferCode() {
        return marketingOfferCode;
    }

    public void setMarketingOfferCode(String marketingOfferCode) {
        this.marketingOfferCode = marketingOfferCode;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
