package o;

import java.util.List;

/**
 * Protection-layer state holder: the same shape as {@link MismatchReport} (two values that should
 * have matched, the kind of check, the detail lines), under the name its callers use.
 */
public final class TamperReport extends MismatchReport {

    @SuppressWarnings("unchecked")
    public TamperReport(int first, int second, int kind, List<?> details) {
        super(first, second, kind, (List<String>) details);
    }

    public TamperReport(int first, int second, int kind) {
        super(first, second, kind);
    }
}
