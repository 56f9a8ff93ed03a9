package runtime;

import java.util.ArrayList;
import java.util.List;

/**
 * Protection-layer state holder: two values that should have matched, the kind of check that
 * compared them, and the detail lines sent with the report. The packed code keeps the kind in
 * its upper half and the first value in its lower half.
 */
public final class MismatchReport {
    public final int first;
    public final int second;
    public final int kind;
    public final List<String> details;

    @SuppressWarnings("unchecked")
    public MismatchReport(int first, int second, int kind, List<?> details) {
        this.first = first;
        this.second = second;
        this.kind = kind;
        List<String> list = details != null ? (List<String>) details : new ArrayList<String>();
        this.details = list;
    }

    public MismatchReport(int first, int second, int kind) {
        this(first, second, kind, new ArrayList<String>());
    }

    public final long token() {
        return ((long) kind << 32) | (first & 0xffffffffL);
    }
}
