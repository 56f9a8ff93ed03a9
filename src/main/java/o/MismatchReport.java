package o;

import java.util.ArrayList;
import java.util.List;

/**
 * Protection-layer state holder: two values that should have matched, the kind of check that
 * compared them, and the detail lines sent with the report. The packed code keeps the kind in
 * its upper half and the first value in its lower half.
 */
public class MismatchReport {
    public final int first;
    public final int second;
    public final int kind;
    public final List<String> details;
    public final List<String> entries;
    public final List<String> lines;
    public final List<String> messages;
    public final List<String> write;

    public MismatchReport(int first, int second, int kind, List<String> details) {
        this.first = first;
        this.second = second;
        this.kind = kind;
        List<String> list = details != null ? details : new ArrayList<String>();
        this.details = list;
        this.entries = list;
        this.lines = list;
        this.messages = list;
        this.write = list;
    }

    public MismatchReport(int first, int second, int kind) {
        this(first, second, kind, new ArrayList<String>());
    }

    public final long code() {
        return ((long) kind << 32) | (first & 0xffffffffL);
    }

    public final long getCode() {
        return code();
    }

    public final long getId() {
        return code();
    }

    public final long id() {
        return code();
    }

    public final long reportId() {
        return code();
    }

    public final long getPackedCode() {
        return code();
    }

    public final long packedCode() {
        return code();
    }

    public final long getPackedValue() {
        return code();
    }

    public final long packedValue() {
        return code();
    }
}
