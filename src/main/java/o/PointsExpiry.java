/*
 * Holds one points-expiry record that the Simple XML framework reads from an element named fc,
 * with a getter and setter for each field. Every field is optional, and strict = false lets
 * unknown child elements pass without error.
 */
package o;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "fc", strict = false)
public final class PointsExpiry {
    @Element(name = "ed", required = false)
    private String expirationDate;
    @Element(name = "em", required = false)
    private String numberOfPointsConvertedToMoney;
    @Element(name = "pn", required = false)
    private double numberOfPointsToExpire;
    @Element(name = "pt", required = false)
    private String pointsTypeCode;

    public final String getPointsTypeCode() {
        return this.pointsTypeCode;
    }

    public final void setPointsTypeCode(String pointsTypeCode) {
        this.pointsTypeCode = pointsTypeCode;
    }

    public final String getNumberOfPointsConvertedToMoney() {
        return this.numberOfPointsConvertedToMoney;
    }

    public final void setNumberOfPointsConvertedToMoney(String numberOfPointsConvertedToMoney) {
        this.numberOfPointsConvertedToMoney = numberOfPointsConvertedToMoney;
    }

    public final double getNumberOfPointsToExpire() {
        return this.numberOfPointsToExpire;
    }

    public final void setNumberOfPointsToExpire(double numberOfPointsToExpire) {
        this.numberOfPointsToExpire = numberOfPointsToExpire;
    }

    public final String getExpirationDate() {
        return this.expirationDate;
    }

    public final void setExpirationDate(String expirationDate) {
        this.expirationDate = expirationDate;
    }
}
