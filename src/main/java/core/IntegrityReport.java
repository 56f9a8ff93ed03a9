package core;

import java.util.ArrayList;
import java.util.List;

/**
 * Protection-layer state holder: two values that should have matched, the kind of check that
 * compared them, and the detail lines sent with the report. The code keeps the kind in its upper
 * half and the first value in its lower half.
 */
public final class IntegrityReport {
    public final int first;
    public final int second;
    public final int kind;
    public final List<String> details;

    @SuppressWarnings("unchecked")
    public IntegrityReport(int first, int second, int kind, List<?> details) {
        this.first = first;
        this.second = second;
        this.kind = kind;
        this.details = details != null ? (List<String>) details : new ArrayList<String>();
    }

    public final long code() {
        return ((long) kind << 32) | (first & 0xffffffffL);
    }
}
