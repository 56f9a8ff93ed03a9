/*
 * Round-trips a two-entry list through Entries.toJson and Entries.parse, checking the exact
 * array-of-pairs text and that the order, names and long timestamps survive. A JSON object given
 * where the outer array is expected must surface as LaunchDarkly's SerializationException.
 */
package o;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/** Entries.toJson writes the nested shape Entries.parse reads back. */
public class EntriesTest {

    @Test
    public void toJsonThenParseKeepsNamesAndTimestampsInOrder() throws Exception {
        List<Entries.Entry> list = new ArrayList<>();
        list.add(new Entries.Entry("ctx-a", 1700000000000L));
        list.add(new Entries.Entry("ctx-b", 42L));

        String json = new Entries(list).toJson();
        // Each entry becomes a [name, timestamp] pair. 1700000000000 is above the int limit of
        // 2147483647, so it must stay a long on both sides.
        assertEquals("[[\"ctx-a\",1700000000000],[\"ctx-b\",42]]", json);

        Entries parsed = Entries.parse(json);
        assertEquals(2, parsed.entries.size());
        assertEquals("ctx-a", parsed.entries.get(0).name);
        assertEquals(1700000000000L, parsed.entries.get(0).timestamp);
        assertEquals("ctx-b", parsed.entries.get(1).name);
        assertEquals(42L, parsed.entries.get(1).timestamp);
    }

    @Test(expected = com.launchdarkly.sdk.json.SerializationException.class)
    public void malformedInputIsOneSerializationException() throws Exception {
        // An object stands where the outer array should be.
        Entries.parse("{\"not\":\"an array\"}");
    }
}
