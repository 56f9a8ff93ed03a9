package o;

/**
 * Protection-layer report sink: callers hand it their tamper reports. It keeps the shape the
 * callers compile against and does nothing with a report.
 */
public final class TamperReporter {
    private TamperReporter() {
    }

    public static void report(Object report) {
    }

    public static void record(Object report) {
    }

    public static void prepare(Object report) {
    }
}
