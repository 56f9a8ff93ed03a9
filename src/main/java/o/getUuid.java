/*
 * Maps an XML element named uud onto a bean of strings with plain getters and setters, using
 * Simple XML. With strict set to false, unknown child elements are skipped instead of failing the
 * parse.
 */
package o;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "uud", strict = false)
public class getUuid {

    /**
     * cn and tkn keep Simple XML's default of required, so parsing fails if either element is
     * absent.
     */
    @Element(name = "cn")
    private String cardNumber;

    @Element(name = "tkn")
    private String token;

    /**
     * Optional elements stay null when missing from the input, and null values are omitted when
     * writing.
     */
    @Element(name = "am", required = false)
    private String annualMileage;

    @Element(name = "cut", required = false)
    private String carUsage;

    @Element(name = "noc", required = false)
    private String numberOfChildren;

    /**
     * Held as text rather than a boolean, so the element's content passes through without being
     * parsed.
     */
    @Element(name = "lp", required = false)
    private String isLoyaltyPaymentEnabled;

    public String getCardNumber() {
        return cardNumber;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getAnnualMileage() {
        return annualMileage;
    }

    public void setAnnualMileage(String annualMileage) {
        this.annualMileage = annualMileage;
    }

    public String getCarUsage() {
        return carUsage;
    }

    public void setCarUsage(String carUsage) {
        this.carUsage = carUsage;
    }

    public String getNumberOfChildren() {
        return numberOfChildren;
    }

    public void setNumberOfChildren(String numberOfChildren) {
        this.numberOfChildren = numberOfChildren;
    }

    public String getIsLoyaltyPaymentEnabled() {
        return isLoyaltyPaymentEnabled;
    }

    public void setIsLoyaltyPaymentEnabled(String isLoyaltyPaymentEnabled) {
        this.isLoyaltyPaymentEnabled = isLoyaltyPaymentEnabled;
    }
}
