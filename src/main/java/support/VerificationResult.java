package support;

import java.util.ArrayList;
import java.util.List;

/**
 * Protection layer (shape only): an integrity report of two checksums that differ, with its
 * kind and the details the caller gathered.
 */
public final class VerificationResult {
    public final int actual;
    public final int expected;
    public final int kind;
    public final List<String> messages;

    public VerificationResult(int actual, int expected, int kind) {
        this(actual, expected, kind, new ArrayList<>());
    }

    @SuppressWarnings("unchecked")
    public VerificationResult(int actual, int expected, int kind, List details) {
        this.actual = actual;
        this.expected = expected;
        this.kind = kind;
        this.messages = details;
    }

    public long getFlags() {
        return (long) kind << 32 | actual & 0xffffffffL;
    }
}
