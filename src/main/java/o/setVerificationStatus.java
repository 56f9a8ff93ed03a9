/*
 * Builds a MismatchReport from two values and a kind, and offers three accessors that each return
 * the inherited code(). The three-argument constructor passes null details, so MismatchReport
 * decides how null is handled.
 */
package o;

import java.util.List;

/**
 * Protection-layer state holder: a {@link MismatchReport} under the names its callers read.
 */
public final class setVerificationStatus extends MismatchReport {
    public setVerificationStatus(int first, int second, int kind, List<String> details) {
        super(first, second, kind, details);
    }

    public setVerificationStatus(int first, int second, int kind) {
        this(first, second, kind, null);
    }

    public final long MediaDescriptionCompat$1() {
        return code();
    }

    public final long packedStatus() {
        return code();
    }

    public final long statusBits() {
        return code();
    }
}
