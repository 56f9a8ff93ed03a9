/*
 * Holds an actual and an expected checksum, the check's kind and one details list, and packs kind
 * with actual into a single long through three getters that compute the same value.
 */
package integrity;

import java.util.ArrayList;
import java.util.List;

/**
 * Protection layer (shape only): an integrity report of two checksums that differ, with its
 * kind and the details the caller gathered.
 */
public final class VerificationStatus {
    public final int actual;
    public final int expected;
    public final int kind;
    public final List<String> details;
    public final List<String> entries;
    public final List<String> messages;

    public VerificationStatus(int actual, int expected, int kind) {
        this(actual, expected, kind, new ArrayList<>());
    }

    @SuppressWarnings("unchecked")
    public VerificationStatus(int actual, int expected, int kind, List details) {
        this.actual = actual;
        this.expected = expected;
        this.kind = kind;
        // All three list fields share the one list, so a null argument leaves each of them null.
        this.details = details;
        this.entries = details;
        this.messages = details;
    }

    public long getCode() {
        // The mask stops actual from sign-extending into the upper half: kind 2 with actual -1
        // gives 0x2FFFFFFFF.
        return (long) kind << 32 | actual & 0xffffffffL;
    }

    public long getPackedValue() {
        return (long) kind << 32 | actual & 0xffffffffL;
    }

    public long packedValue() {
        return (long) kind << 32 | actual & 0xffffffffL;
    }
}
