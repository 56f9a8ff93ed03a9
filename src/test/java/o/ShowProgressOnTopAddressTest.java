/*
 * Checks that showProgressOnTop.write puts each non-null field into a given JSONObject under the
 * prefix plus the key name, and returns that same object. A field whose value is null has its
 * prefixed key removed, not left with its old value.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ShowProgressOnTopAddressTest {

    @Test
    public void writePrefixesEveryKeyAndDropsNullValues() throws Exception {
        showProgressOnTop address = new showProgressOnTop("1 High St", null, "Leeds", "WY", "LS1", "GB", "0113");
        JSONObject target = new JSONObject();
        // Pre-filled so the test can show a null field deletes an existing key rather than
        // skipping it.
        target.put("billing_address2", "old");

        assertSame(target, address.write(target, "billing_"));
        assertEquals("1 High St", target.getString("billing_address1"));
        assertEquals("Leeds", target.getString("billing_city"));
        assertEquals("0113", target.getString("billing_phone_number"));
        assertFalse(target.has("billing_address2"));
        // Keys are only ever written with the prefix, never under their bare names.
        assertFalse(target.has("address1"));
    }
}
