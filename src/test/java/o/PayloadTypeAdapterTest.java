/*
 * Tests PayloadTypeAdapter reading JSON straight into a Payload. Field names are mapped to integer
 * ids by a stub name reader, and the writer is never used. The first test covers known fields, a
 * nested payment object, an unknown nested value and a null; the second covers a top-level null
 * and a non-numeric error number.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import com.bp.mobile.bpme.mbasslibrary.cardinal.Payload;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.stream.JsonReader;

import org.junit.Test;

import java.io.IOException;
import java.io.StringReader;
import java.util.HashMap;
import java.util.Map;

/** The generated reader of the Cardinal JWT payload: field ids, nulls, booleans and bad numbers. */
public class PayloadTypeAdapterTest {

    /**
     * The ids the adapter works from; any name not listed maps to -1, and such a field, even a
     * nested object with an array like Extra, is skipped.
     */
    private static final Map<String, Integer> IDS = new HashMap<>();

    static {
        IDS.put("ActionCode", 47);
        IDS.put("ErrorDescription", 70);
        IDS.put("Payment", 117);
        IDS.put("Validated", 206);
        IDS.put("ErrorNumber", 310);
    }

    private static Object read(String json) throws IOException {
        FieldNameReader names = in -> IDS.getOrDefault(in.nextName(), -1);
        FieldNameWriter unused = (out, key) -> { };
        return new PayloadTypeAdapter(new Gson(), names, unused).read(new JsonReader(new StringReader(json)));
    }

    @Test
    public void readsFieldsByIdKeepsBooleansAsTextAndSkipsUnknownOnes() throws IOException {
        Payload payload = (Payload) read("{\"ActionCode\":\"SUCCESS\",\"Validated\":true,\"ErrorNumber\":1011,"
                + "\"Extra\":{\"a\":[1,2]},\"Payment\":{\"Type\":\"CCA\",\"ProcessorTransactionId\":\"p-1\"},"
                + "\"ErrorDescription\":null}");

        assertEquals("SUCCESS", payload.getActionCode());
        // A JSON boolean is read into this string field as its text.
        assertEquals("true", payload.getValidated());
        assertEquals(1011, payload.getErrorNumber());
        assertNull(payload.getErrorDescription());
        assertEquals("CCA", payload.getPayment().getType());
        assertEquals("p-1", payload.getPayment().getProcessorTransactionId());
    }

    @Test
    public void jsonNullGivesNullAndAnErrorNumberThatIsNoNumberFailsTheParse() throws IOException {
        assertNull(read("null"));
        try {
            // ErrorNumber is numeric, so a string value must make the parse fail rather than leave
            // a default.
            read("{\"ErrorNumber\":\"x\"}");
            fail();
        } catch (JsonSyntaxException expected) {
            // the bad number surfaces as a JSON syntax error
        }
    }
}
