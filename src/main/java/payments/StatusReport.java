package payments;

import java.util.ArrayList;
import java.util.List;

/**
 * Protection layer (shape only): an integrity report of two checksums that differ, with its kind
 * and the details the caller gathers into {@link #names}.
 */
public final class StatusReport {
    public final int actual;
    public final int expected;
    public final int kind;
    public final List<String> names = new ArrayList<>();

    public StatusReport(int actual, int expected, int kind) {
        this.actual = actual;
        this.expected = expected;
        this.kind = kind;
    }

    public long getPacked() {
        return (long) kind << 32 | actual & 0xffffffffL;
    }
}
