package o;

/**
 * Mutable place or offer record built from a PlaceEvent, with activation type and status both
 * starting at -1.
 */
public final class PlaceItem {
    String description;
    int activationStatus = -1;
    String offerCode;
    int priority;
    int activationType = -1;
    String id;
    String startDate;
    String title;
    String terms;
    String subtitle;
    String imageUrl;
    String offerType;
    String expiryDate;

    // Offers that need activation count as activated only once activated
    final boolean isActivated() {
        // Worked cases: type 1 with status 0 gives false, type 1 with status 1 gives true, and
        // type 0 gives true whatever the status. The default -1 values give false.
        if (this.activationType == 1 && this.activationStatus == 0) {
            return false;
        }
        if (this.activationType == 1 && this.activationStatus == 1) {
            return true;
        }
        if (this.activationType == 0) {
            return true;
        }
        return false;
    }
}
