/*
 * Checks RealValueRegistry, which is built from an optional map of stored value lists plus a
 * validator; here the validator accepts only strings.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.Test;

public class RealValueRegistryTest {
    private static RealValueRegistry registry(Map<String, List<Object>> initial) {
        return new RealValueRegistry(initial, value -> value instanceof String);
    }

    @Test
    public void takeHandsOutStoredValuesInOrder() {
        // take hands out a key's stored values in list order and then null once they run out: "a",
        // then "b", then null.
        RealValueRegistry registry = registry(Collections.singletonMap("k", Arrays.<Object>asList("a", "b")));
        assertEquals("a", registry.take("k"));
        assertEquals("b", registry.take("k"));
        assertNull(registry.take("k"));
    }

    @Test
    public void registerRejectsABlankKey() {
        // A key made only of whitespace counts as blank.
        assertThrows(IllegalArgumentException.class, () -> registry(null).register("  ", () -> "x"));
    }

    @Test
    public void snapshotTakesProviderValuesOverStoredOnes() {
        RealValueRegistry registry = registry(Collections.singletonMap("k", Arrays.<Object>asList("old")));
        // A provider registered for a key replaces that key's stored values in the snapshot.
        registry.register("k", () -> "new");
        assertEquals(Collections.singletonList("new"), registry.snapshot().get("k"));
    }

    @Test
    public void snapshotFailsOnAValueTheValidatorRefuses() {
        RealValueRegistry registry = registry(null);
        // The provider yields an Integer, which the string-only validator refuses, so snapshot
        // throws IllegalStateException.
        registry.register("k", () -> 42);
        assertThrows(IllegalStateException.class, registry::snapshot);
    }
}
