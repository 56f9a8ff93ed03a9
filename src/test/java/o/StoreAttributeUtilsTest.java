/*
 * Checks the lookup of a custom store attribute by name in a list of name and value pairs.
 */
package o;

import static org.junit.Assert.assertEquals;

import com.bp.mobile.bpme.mbasslibrary.model.store.CustomStoreAttributes;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class StoreAttributeUtilsTest {

    @Test
    public void getCustomAttributeReturnsFirstMatchOrEmpty() {
        // FuelBrand appears twice, so the expected AM shows that the first match wins over the
        // later BP.
        List<CustomStoreAttributes> attributes = Arrays.asList(
                new CustomStoreAttributes("FuelBrand", "AM"),
                new CustomStoreAttributes("isGSS", "TRUE"),
                new CustomStoreAttributes("FuelBrand", "BP"));
        assertEquals("AM", StoreAttributeUtils.getCustomAttribute(attributes, "FuelBrand"));
        assertEquals("TRUE", StoreAttributeUtils.getCustomAttribute(attributes, "isGSS"));
        // A missing name and a null list both give an empty string, not null.
        assertEquals("", StoreAttributeUtils.getCustomAttribute(attributes, "missing"));
        assertEquals("", StoreAttributeUtils.getCustomAttribute(null, "FuelBrand"));
    }
}
