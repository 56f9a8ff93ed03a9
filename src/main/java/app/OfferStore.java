package app;

import java.util.HashMap;
import java.util.Map;

/** The offers LatestOfferSelector picks from, by id (guess: nothing fills it yet). */
public final class OfferStore {
    public final Map<String, Offer> offers = new HashMap<>();
}
