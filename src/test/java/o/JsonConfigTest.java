/*
 * Checks the Gson instances that JsonConfig.create builds. With default settings, null map values
 * are dropped and HTML characters are escaped.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import java.util.HashMap;
import java.util.Map;
import org.junit.Test;

public class JsonConfigTest {
    @Test
    public void defaultsLeaveNullsOutAndEscapeHtml() {
        Gson gson = new JsonConfig().create();
        Map<String, String> body = new HashMap<>();
        body.put("name", null);
        assertEquals("{}", gson.toJson(body));
        assertEquals("\"\\u003cb\\u003e\"", gson.toJson("<b>"));
    }

    /** The two flags the message center's Retrofit client sets (MessageCenterActivityRetrofitHolder). */
    @Test
    public void messageCenterFlagsWriteNullsAndReadLenientJson() {
        // With these two fields set, the built Gson writes nulls, parses lenient JSON and still
        // prints on one line, as the asserts below show.
        JsonConfig config = new JsonConfig();
        config.prettyPrinting = true;
        config.serializeSpecialFloats = true;
        Gson gson = config.create();
        Map<String, String> body = new HashMap<>();
        body.put("name", null);
        assertEquals("{\"name\":null}", gson.toJson(body));
        // The unquoted key and single-quoted value parse only because the reader is lenient.
        JsonObject read = gson.fromJson("{status: 'ok'}", JsonObject.class);
        assertEquals("ok", read.get("status").getAsString());
        // Setting prettyPrinting does not add line breaks to the output here.
        assertFalse(gson.toJson(body).contains("\n"));
        assertTrue(gson.serializeNulls());
    }
}
