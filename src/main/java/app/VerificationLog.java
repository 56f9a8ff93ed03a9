package app;

/**
 * Protection-layer report sink: callers hand it their verification reports. It keeps the shape
 * the callers compile against and does nothing with a report.
 */
public final class VerificationLog {
    private VerificationLog() {
    }

    public static void add(Object report) {
    }
}
