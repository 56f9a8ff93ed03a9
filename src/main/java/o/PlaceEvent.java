package o;

/**
 * A loaded offer place, as PlacesHelper maps it to a PlaceItem.
 */
public class PlaceEvent extends ContentEvent {
    public String id;
    public String title;
    public String subtitle;
    public String description;
    public String imageUrl;
    public String startDate;
    public String expiryDate;
    public String offerCode;
    public String offerType;
    public int activationStatus = -1;
    public int activationType = -1;
    public int priority;
}
