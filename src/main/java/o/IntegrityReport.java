package o;

import java.util.ArrayList;
import java.util.List;

/**
 * Protection-layer state holder: two values that should have matched, the kind of check that
 * compared them, and the detail lines sent with the report. The code keeps the kind in its upper
 * half and the first value in its lower half; its callers read it under several names.
 */
public final class IntegrityReport {
    public final int first;
    public final int second;
    public final int kind;
    public final List<String> details;
    public final List<String> messages;
    public final List<String> values;
    public final List<String> names;

    @SuppressWarnings("unchecked")
    public IntegrityReport(int first, int second, int kind, List<?> details) {
        this.first = first;
        this.second = second;
        this.kind = kind;
        List<String> list = details != null ? (List<String>) details : new ArrayList<String>();
        this.details = list;
        this.messages = list;
        this.values = list;
        this.names = list;
    }

    public IntegrityReport(int first, int second, int kind) {
        this(first, second, kind, new ArrayList<String>());
    }

    public final long getCode() {
        return ((long) kind << 32) | (first & 0xffffffffL);
    }

    public final long code() {
        return getCode();
    }

    public final long packedCode() {
        return getCode();
    }

    public final long getPackedCode() {
        return getCode();
    }

    public final long packedValue() {
        return getCode();
    }

    public final long encodedValue() {
        return getCode();
    }

    public final long computeCode() {
        return getCode();
    }

    public final long errorCode() {
        return getCode();
    }

    public final long reportId() {
        return getCode();
    }

    public final long getId() {
        return getCode();
    }

    public final long getFlags() {
        return getCode();
    }

    public final long checksum() {
        return getCode();
    }
}
