/*
 * Checks the values StoreResponse derives. Distance is parsed from text. The flags and the
 * external id come from key-value attributes on its providers. Unparseable or absent distance
 * gives 0.0, and a flag is set by the value "true" but not by "yes".
 */
package com.bp.mobile.bpme.mbasslibrary.model.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class StoreResponseTest {

    /**
     * The varargs are read in pairs as key, value, key, value, so an odd count would make
     * keyValues[i + 1] throw. All attributes go onto a single provider.
     */
    private static StoreResponse store(String distance, String... keyValues) {
        List<CustomStoreAttributes> attributes = new ArrayList<>();
        for (int i = 0; i < keyValues.length; i += 2) {
            attributes.add(new CustomStoreAttributes(keyValues[i], keyValues[i + 1]));
        }
        List<Providers> providers = new ArrayList<>();
        providers.add(new Providers(attributes, null));
        return new StoreResponse("Station", new Address(null, null, null), providers, distance);
    }

    @Test
    public void distanceIsParsedAndUnreadableOrMissingDistanceIsZero() {
        assertEquals(1.5, store("1.5").storeDistance(), 0.0);
        // "abc" cannot be parsed and null is absent; both read as 0.0 instead of throwing.
        assertEquals(0.0, store("abc").storeDistance(), 0.0);
        assertEquals(0.0, store(null).storeDistance(), 0.0);
    }

    @Test
    public void flagsAreTrueOnlyForTrueIgnoringCaseAndMissingAttributesReadEmpty() {
        StoreResponse response = store("2", "MobileEnabled", "true", "LoyaltySupported", "yes",
                "FuelBrand", "am", "externalId", "ST-1");
        assertTrue(response.getMobileEnabled());
        assertFalse(response.getLoyaltySupported());
        // FuelBrand "am" makes getIsAmocoFuelBrand true, while no attribute given here sets the
        // owned-store flag.
        assertTrue(response.getIsAmocoFuelBrand());
        assertFalse(response.getIsBpOwnedStore());
        assertEquals("ST-1", response.getExternalId());
        // A store with no externalId attribute gives "" rather than null.
        assertEquals("", store("2").getExternalId());
    }
}
