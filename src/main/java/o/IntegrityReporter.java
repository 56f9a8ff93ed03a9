package o;

/**
 * Protection-layer report sink: callers hand it their integrity reports and events. It keeps the
 * shape the callers compile against and does nothing with a report.
 */
public final class IntegrityReporter {
    private IntegrityReporter() {
    }

    public static void report(Object report) {
    }

    public static void submit(Object report) {
    }

    public static void record(Object report) {
    }

    public static void prepare(Object report) {
    }

    public static void collect(Object report) {
    }

    public static void populate(Object report) {
    }

    public static void register(Object report) {
    }
}
