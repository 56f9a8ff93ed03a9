/*
 * Checks AcceptanceLocationJsonAdapter with hand-made key callbacks. The reader turns each JSON
 * name into the integer the adapter's read matches. The writer turns the integer write asks for
 * back into a name. The reading and writing numbers differ, so each lambda must match its own
 * side.
 */
package common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.bp.mobile.bpme.mbasslibrary.model.AcceptanceLocation;
import com.google.gson.Gson;

import java.io.IOException;

import org.junit.Test;

public class AcceptanceLocationJsonAdapterTest {
    // The reader gives the keys read() matches; the writer names the keys write() uses.
    private final FieldKeyReader reader = in -> {
        String name = in.nextName();
        // Any other name gives -1, which read skips together with its whole value, nested objects
        // included, as the second test shows.
        return name.equals("uri") ? 114 : name.equals("currencyCode") ? 341 : -1;
    };
    /**
     * An unexpected key is written as "?", which would break the exact JSON expected below.
     */
    private final FieldKeyWriter writer = (out, key) -> out.name(key == 24 ? "currencyCode" : key == 196 ? "uri" : "?");
    private final AcceptanceLocationJsonAdapter adapter = new AcceptanceLocationJsonAdapter(new Gson(), reader, writer);

    @Test
    public void writesBothFieldsAndReadsThemBack() throws IOException {
        String json = adapter.toJson(new AcceptanceLocation("https://pay.example/site/7", "GBP"));
        // write emits currencyCode before uri, and the exact string match checks that order.
        assertEquals("{\"currencyCode\":\"GBP\",\"uri\":\"https://pay.example/site/7\"}", json);
        AcceptanceLocation read = (AcceptanceLocation) adapter.fromJson(json);
        assertEquals("https://pay.example/site/7", read.uri);
        assertEquals("GBP", read.currencyCode);
    }

    @Test
    public void readKeepsBooleansAsTextSkipsUnknownKeysAndClearsOnNull() throws IOException {
        AcceptanceLocation read = (AcceptanceLocation) adapter.fromJson(
                "{\"other\":{\"a\":[1,2]},\"uri\":true,\"currencyCode\":null}");
        // A JSON boolean for uri is read as the text "true" instead of failing, and an explicit
        // null sets currencyCode to null.
        assertEquals("true", read.uri);
        assertNull(read.currencyCode);
        // A bare null document reads as null, and writing null gives the literal null.
        assertNull(adapter.fromJson("null"));
        assertEquals("null", adapter.toJson(null));
    }
}
