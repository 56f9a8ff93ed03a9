package o;

/**
 * Protection-layer report sink (shape only): callers hand it their integrity reports. It keeps the
 * shape the callers compile against and does nothing with a report.
 */
public final class access$setMessageManager$p {
    private access$setMessageManager$p() {
    }

    public static void RemoteActionCompatParcelizer(Object report) {
    }

    public static void dispatch(Object report) {
    }

    public static void report(Object report) {
    }

    public static void submit(Object report) {
    }
}
