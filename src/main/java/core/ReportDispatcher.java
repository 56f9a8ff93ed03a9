package core;

/**
 * Protection-layer report sink: callers hand it their integrity reports. It keeps the shape the
 * callers compile against and does nothing with a report.
 */
public final class ReportDispatcher {
    private ReportDispatcher() {
    }

    public static void dispatch(Object report) {
    }
}
