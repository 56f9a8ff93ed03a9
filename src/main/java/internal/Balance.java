package internal;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * One "bln" entry of the BP points balance list. Optional elements plus strict=false mean missing
 * tags leave the doubles at 0.0 and pointsType null, and unknown tags are ignored.
 */
@Root(name = "bln", strict = false)
public class Balance {

    @Element(name = "ba", required = false)
    private double bpPoints;

    @Element(name = "pt", required = false)
    private String pointsType;

    @Element(name = "bm", required = false)
    private double monetaryValueInPence;

    public final double getBPPoints() {
        return bpPoints;
    }

    public final String getPointsType() {
        return pointsType;
    }

    public final double getMonetaryValueInPence() {
        return monetaryValueInPence;
    }

    public final void setBpPoints(double d) {
        bpPoints = d;
    }

    public final void setPointsType(String pointsType) {
        this.pointsType = pointsType;
    }

    public final void setMonetaryValueInPence(double monetaryValueInPence) {
        this.monetaryValueInPence = monetaryValueInPence;
    }
}
