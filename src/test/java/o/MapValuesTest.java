/*
 * Checks MapValues.getValue against a plain HashMap and against a map that also implements
 * DefaultingMap, showing that a missing key fails unless the map supplies an implicit default.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import java.util.HashMap;
import java.util.Map;
import java.util.NoSuchElementException;

import org.junit.Test;

public class MapValuesTest {

    @Test
    public void getValueAnswersStoredValuesAndFailsOnlyOnAbsentKeys() {
        Map<String, String> map = new HashMap<>();
        map.put("present", "value");
        // A key stored with a null value counts as present, so getValue must answer null here
        // instead of throwing as it does for "absent".
        map.put("nullValued", null);

        assertEquals("value", MapValues.getValue(map, "present"));
        assertNull(MapValues.getValue(map, "nullValued"));
        NoSuchElementException error = assertThrows(NoSuchElementException.class, () -> MapValues.getValue(map, "absent"));
        assertEquals("Key absent is missing in the map.", error.getMessage());
    }

    @Test
    public void getValueOfADefaultingMapAnswersItsDefaultForAbsentKeys() {
        // A local class, so the map stores entries like a HashMap and also answers "fallback"
        // through getImplicitDefault.
        class WithDefault extends HashMap<String, String> implements DefaultingMap<String, String> {
            @Override
            public String getImplicitDefault() {
                return "fallback";
            }
        }
        WithDefault map = new WithDefault();
        map.put("present", "value");

        assertEquals("fallback", MapValues.getValue(map, "absent"));
        assertEquals("value", MapValues.getValue(map, "present"));
    }
}
