package app;

import java.util.List;

/**
 * Protection-layer state holder: the app package's name for {@link o.MismatchReport} (two values
 * that should have matched, the kind of check, the detail lines); the key is its packed code.
 */
public final class VerificationResult extends o.MismatchReport {
    public VerificationResult(int first, int second, int kind, List<String> details) {
        super(first, second, kind, details);
    }

    public long getKey() {
        return code();
    }
}
