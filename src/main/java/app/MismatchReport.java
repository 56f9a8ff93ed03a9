package app;

import java.util.List;

/**
 * Protection-layer state holder: the app package's name for {@link o.MismatchReport}.
 */
public final class MismatchReport extends o.MismatchReport {
    public MismatchReport(int first, int second, int kind, List<String> details) {
        super(first, second, kind, details);
    }

    public MismatchReport(int first, int second, int kind) {
        super(first, second, kind, null);
    }
}
