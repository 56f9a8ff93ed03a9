/*
 * Immutable display values of an offer: callers fill a Builder's public fields, then build()
 * copies them into a new OfferDetails.
 */
package o;

/**
 * What the offer details screen shows of a place; made through its Builder.
 */
public final class OfferDetails {
    public final String title;
    public final String subtitle;
    public final String description;
    public final String imageUrl;
    public final String terms;
    public final String offerType;
    public final String offerCode;
    public final int activationStatus;
    public final int activationType;
    public final int priority;

    /**
     * Package-private, so outside the package instances come only from Builder.build; every field
     * is copied at this moment, so later changes to the builder leave this object as it is.
     */
    OfferDetails(Builder builder) {
        this.title = builder.title;
        this.subtitle = builder.subtitle;
        this.description = builder.description;
        this.imageUrl = builder.imageUrl;
        this.terms = builder.terms;
        this.offerType = builder.offerType;
        this.offerCode = builder.offerCode;
        this.activationStatus = builder.activationStatus;
        this.activationType = builder.activationType;
        this.priority = builder.priority;
    }

    public static final class Builder {
        public String title;
        public String subtitle;
        public String description;
        public String imageUrl;
        public String terms;
        public String offerType;
        public String offerCode;
        /**
         * If a caller never sets them, activationStatus and activationType come out as -1, while
         * priority comes out as 0 and every string as null.
         */
        public int activationStatus = -1;
        public int activationType = -1;
        public int priority;

        /**
         * The same builder can be built again, giving a separate object each time.
         */
        public OfferDetails build() {
            return new OfferDetails(this);
        }
    }
}
