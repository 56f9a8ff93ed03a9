package app;

/** An offer as LatestOfferSelector reads it: its type and version. */
public final class Offer {
    public Descriptor descriptor;
    public int version;

    public static final class Descriptor {
        public String type;
    }
}
