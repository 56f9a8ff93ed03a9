package core;

import java.util.ArrayList;
import java.util.List;

/**
 * Protection-layer state holder: two values that should have matched, the kind of check that
 * compared them, and the detail lines sent with the report. The id keeps the kind in its upper
 * half and the first value in its lower half.
 */
public final class IntegrityViolation {
    public final int first;
    public final int second;
    public final int kind;
    public final List<String> details;

    public IntegrityViolation(int first, int second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
        this.details = new ArrayList<>();
    }

    public long getId() {
        return ((long) kind << 32) | (first & 0xffffffffL);
    }
}
