/*
 * Checks ReadOnlyEntry against the Map.Entry contract. An entry equals a SimpleEntry with the same
 * key and value and shares its hash, a null key with a null value hashes to 0, and the entry
 * prints as key=value. setValue throws UnsupportedOperationException and leaves the value
 * unchanged.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.util.AbstractMap;

import org.junit.Test;

public class ReadOnlyEntryTest {

    @Test
    public void equalsAndHashFollowTheMapEntryContract() {
        ReadOnlyEntry<String, Integer> entry = new ReadOnlyEntry<>("rating", 5);
        AbstractMap.SimpleEntry<String, Integer> other = new AbstractMap.SimpleEntry<>("rating", 5);
        assertEquals(entry, other);
        assertEquals(other.hashCode(), entry.hashCode());
        assertEquals(0, new ReadOnlyEntry<String, Integer>(null, null).hashCode());
        assertEquals("rating=5", entry.toString());
    }

    @Test
    public void setValueIsRefused() {
        ReadOnlyEntry<String, Integer> entry = new ReadOnlyEntry<>("rating", 5);
        assertThrows(UnsupportedOperationException.class, () -> entry.setValue(1));
        assertEquals(Integer.valueOf(5), entry.getValue());
    }
}
