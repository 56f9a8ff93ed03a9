/*
 * Simple XML model for an ec element that holds a card number (cn) and a status (cs). Both
 * children are optional, so either field may be null after reading.
 */
package o;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "ec", strict = false)
public final class CardEntry {
    @Element(name = "cn", required = false)
    private String cardNumber;
    @Element(name = "cs", required = false)
    private String cardStatus;

    /**
     * Leaves both fields null until they are set or filled by the mapper.
     */
    public CardEntry() {
    }

    public CardEntry(String cardNumber, String cardStatus) {
        this.cardNumber = cardNumber;
        this.cardStatus = cardStatus;
    }

    public final String getCardNumber() {
        return this.cardNumber;
    }

    public final void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public final String getCardStatus() {
        return this.cardStatus;
    }

    public final void setCardStatus(String cardStatus) {
        this.cardStatus = cardStatus;
    }
}
