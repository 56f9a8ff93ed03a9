package app;

/**
 * Protection-layer report sink: callers hand it their integrity reports. It keeps the shape the
 * callers compile against and does nothing with a report.
 */
public final class VerificationReporter {
    private VerificationReporter() {
    }

    public static void report(Object report) {
    }
}
