/*
 * Groups a chunk's fixed descriptors (name, tag, timestamp, min and max) with its mutable count,
 * values array and TreeMap index. lastAccess is the one field not taken from an argument and
 * always starts at 0.
 */
package o;

import java.util.TreeMap;

final class ChunkIndex {
    final int max;
    final int min;
    final String name;
    final String tag;
    int count;
    int[] values;
    final TreeMap<Integer, Integer> index;
    final long timestamp;
    long lastAccess;

    ChunkIndex(String name, String tag, long timestamp, int count, int min, int max, int[] values, TreeMap<Integer, Integer> index) {
        this.name = name;
        this.tag = tag;
        this.timestamp = timestamp;
        this.lastAccess = 0L;
        this.count = count;
        this.min = min;
        this.max = max;
        this.values = values;
        this.index = index;
    }
}
