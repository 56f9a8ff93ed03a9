/*
 * Tests ExternalEventTypeAdapter through two small lambdas that map between numeric name ids and
 * JSON property names, one for writing and one for reading. The write and read helpers work on
 * strings, so each test checks exact JSON text. The tests cover a full round trip, skipping an
 * unknown property, a JSON null clearing a field, and a top-level null in both directions.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.bp.mobile.bpme.mbasslibrary.model.ExternalEvent;
import com.bp.mobile.bpme.mbasslibrary.model.ExternalEventType;
import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.StringReader;
import java.io.StringWriter;
import java.util.Collections;

import org.junit.Test;

public class ExternalEventTypeAdapterTest {
    // Name ids as the generated adapter uses them: 351/161 when writing, 337/5 when reading.
    private final FieldNameWriter writer = (out, key) -> out.name(key == 351 ? "additionalData" : key == 161 ? "externalEventType" : "k" + key);
    private final FieldNameReader reader = in -> {
        String name = in.nextName();
        // Any other name maps to -1, which the adapter must skip; the "other" property in the
        // second test exercises this.
        return name.equals("additionalData") ? 337 : name.equals("externalEventType") ? 5 : -1;
    };
    /**
     * JUnit creates a new test instance for each test method, so each test gets its own adapter.
     */
    private final ExternalEventTypeAdapter adapter = new ExternalEventTypeAdapter(new Gson(), reader, writer);

    private String write(Object value) throws Exception {
        StringWriter out = new StringWriter();
        adapter.write(new JsonWriter(out), value);
        return out.toString();
    }

    private Object read(String json) throws Exception {
        return adapter.read(new JsonReader(new StringReader(json)));
    }

    @Test
    public void writesBothPropertiesAndReadsThemBack() throws Exception {
        String json = write(new ExternalEvent(Collections.emptyList(), ExternalEventType.FUEL_END));
        // The properties come out in this order, and the enum is written as its name.
        assertEquals("{\"additionalData\":[],\"externalEventType\":\"FUEL_END\"}", json);
        ExternalEvent event = (ExternalEvent) read(json);
        assertEquals(ExternalEventType.FUEL_END, event.externalEventType);
        assertTrue(event.additionalData.isEmpty());
    }

    @Test
    public void skipsUnknownPropertiesAndClearsOnJsonNull() throws Exception {
        // The unknown property holds a nested object, so the whole value must be skipped, not just
        // one token. The explicit null leaves additionalData null rather than an empty list.
        ExternalEvent event = (ExternalEvent) read("{\"other\":{\"a\":1},\"additionalData\":null,\"externalEventType\":\"FUEL_START\"}");
        assertEquals(ExternalEventType.FUEL_START, event.externalEventType);
        assertNull(event.additionalData);
    }

    @Test
    public void nullStaysNullBothWays() throws Exception {
        // A null value is written as the JSON literal null and read back as null.
        assertEquals("null", write(null));
        assertNull(read("null"));
    }
}
