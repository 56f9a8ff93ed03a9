/*
 * For each requested offer type, picks the offer in the store with the highest version and returns
 * a map from type to that offer.
 */
package app;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class LatestOfferSelector implements OfferProvider {
    private List<String> offerTypes;
    private OfferStore offerStore;

    public LatestOfferSelector(final OfferStore offerStore, final List<String> offerTypes) {
        this.offerStore = offerStore;
        this.offerTypes = offerTypes;
    }

    @Override
    public final Object selectLatest() {
        final OfferStore offerStore = this.offerStore;
        final List<String> offerTypes = this.offerTypes;
        // Types with no offer in the store are absent from the map, and offers whose type is not
        // in the list are skipped.
        final Map<String, Offer> map = new HashMap<String, Offer>();
        for (final Offer offer : offerStore.offers.values()) {
            final String type = offer.descriptor.type;
            if (offerTypes.contains(type)) {
                final Offer offer2 = map.get(type);
                int version;
                if (offer2 == null) {
                    // -1 lets the first offer of a type win when versions are 0 or above; versions
                    // 2, 5 and 3 in that order leave the offer with version 5.
                    version = -1;
                } else {
                    version = offer2.version;
                }
                // Strict comparison: when versions tie, the offer met first in the store's
                // iteration order is kept.
                if (version < offer.version) {
                    map.put(type, offer);
                }
            }
        }
        return map;
    }
}
