package o;

/** The user's loyalty data as the share-points screen reads it (ConfigurationReader.userData). */
public final class UserData {
    public boolean giftingAvailable;
    public boolean giftingPermitted;
    public boolean giftingEnabled;
    /** Gifts sent this month. */
    public Integer giftCount = 0;
    public int pointsBalance;
    /** The money value of the points. */
    public double pointsValue;

    public boolean isGiftingAvailable() {
        return giftingAvailable;
    }

    public boolean isGiftingPermitted() {
        return giftingPermitted;
    }

    public boolean isGiftingEnabled() {
        return giftingEnabled;
    }

    public Integer getGiftCount() {
        return giftCount;
    }

    public int getPointsBalance() {
        return pointsBalance;
    }

    public double getPointsValue() {
        return pointsValue;
    }
}
