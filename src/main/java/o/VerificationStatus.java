/*
 * Wraps a MismatchReport so its callers can read the details list under four names, and read its
 * code() as a long through getPacked.
 */
package o;

import java.util.List;

/**
 * Protection-layer state holder: a {@link MismatchReport} under the names its callers read.
 */
public final class VerificationStatus extends MismatchReport {
    public final List<String> items;
    public final List<String> names;
    public final List<String> fields;
    public final List<String> comment;

    public VerificationStatus(int first, int second, int kind, List<String> details) {
        super(first, second, kind, details);
        // All four fields hold the very reference the superclass stored, so they never differ from
        // details or from each other.
        this.items = this.details;
        this.names = this.details;
        this.fields = this.details;
        this.comment = this.details;
    }

    public VerificationStatus(int first, int second, int kind) {
        this(first, second, kind, null);
    }

    public final long getPacked() {
        return code();
    }
}
