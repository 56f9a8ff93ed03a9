/*
 * Exercises HashArraySet.insert, which returns -1 for a new key or else the value previously
 * stored for it, matches keys by identity, and keeps its key array ordered by identity hash code
 * as ten inserts grow it.
 */
package o;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class HashArraySetTest {

    @Test
    public void insertReturnsThePreviousValueOrMinusOne() {
        HashArraySet set = new HashArraySet();
        Object key = new Object();
        // The first insert of a key returns -1, and the second returns the old value 7 while
        // storing 9, leaving one entry.
        assertEquals(-1, set.insert(key, 7));
        assertEquals(7, set.insert(key, 9));
        assertEquals(1, set.size);
    }

    @Test
    public void keysStaySortedByIdentityHashAndTheArraysGrow() {
        HashArraySet set = new HashArraySet();
        Object[] keys = new Object[10];
        for (int i = 0; i < keys.length; i++) {
            keys[i] = new Object();
            assertEquals(-1, set.insert(keys[i], i));
        }
        assertEquals(10, set.size);
        for (int i = 1; i < set.size; i++) {
            // Every adjacent pair of stored keys must have non-decreasing identity hashes.
            assertEquals(true, System.identityHashCode(set.array[i - 1]) <= System.identityHashCode(set.array[i]));
        }
        for (int i = 0; i < keys.length; i++) {
            // Re-inserting each key returns its value i, which shows every key is still found
            // after the arrays grew.
            assertEquals(i, set.insert(keys[i], i));
        }
    }

    @Test
    public void equalButDistinctKeysAreSeparateEntries() {
        HashArraySet set = new HashArraySet();
        set.insert(new String("a"), 1);
        // The second "a" is equal but not the same object, so it becomes a new entry: insert
        // returns -1 and size becomes 2.
        assertEquals(-1, set.insert(new String("a"), 2));
        assertEquals(2, set.size);
    }
}
