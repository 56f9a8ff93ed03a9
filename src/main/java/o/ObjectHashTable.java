/*
 * Open-addressing hash table with linear probing over a power-of-two array; mask turns a mixed
 * hash into a slot, and threshold marks the size limit at the load factor.
 */
package o;

public final class ObjectHashTable<T> {
    public final float loadFactor;
    public int mask;
    public int size;
    public T[] table;
    public int threshold;

    public ObjectHashTable() {
        this((byte) 0);
    }

    private ObjectHashTable(byte unused) {
        loadFactor = 0.75f;
        // Smallest power of two above 15.
        int capacity = 1 << (32 - Integer.numberOfLeadingZeros(15));
        mask = capacity - 1;
        threshold = (int) (((float) capacity) * 0.75f);
        table = (T[]) new Object[capacity];
    }

    // Clears the given slot and moves later entries of the same probe run back into the gap.
    public final boolean shiftKeys(int slot, T[] keys, int keyMask) {
        this.size--;
        while (true) {
            boolean found = false;
            int last = slot;
            do {
                slot = (slot + 1) & keyMask;
                T key = keys[slot];
                if (key == null) {
                    keys[last] = null;
                    return true;
                }
                int hashCode = key.hashCode() * -1640531527;
                int home = (hashCode ^ (hashCode >>> 16)) & keyMask;
                // An entry moves back only if its home lies outside the cyclic range after last up
                // to slot; with last 3 and slot 4, home 3 moves and home 4 stays.
                if (last <= slot ? last >= home || home > slot : last >= home && home > slot) {
                    found = true;
                }
            } while (!found);
            keys[last] = keys[slot];
        }
    }
}
