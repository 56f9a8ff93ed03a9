package o;

/**
 * The summary header of the places list; made through its Builder.
 */
public final class PlacesSummary {
    public final String title;
    public final String message;
    public final String imageUrl;
    // guess: the header's date and two amounts BaseAllOffersPresenterImpl.shouldShowSummary checks; nothing sets them yet
    public String timestamp;
    public double latitude, longitude;

    PlacesSummary(String title, String message, String imageUrl, byte builderMarker) {
        this.title = title;
        this.message = message;
        this.imageUrl = imageUrl;
    }

    public static final class Builder {
        public String title;
        public String message;
        public String imageUrl;

        public PlacesSummary build() {
            return new PlacesSummary(this.title, this.message, this.imageUrl, (byte) 0);
        }
    }
}
