package runtime;

/**
 * Protection-layer report sink: callers hand it their integrity reports. It keeps the shape
 * the callers compile against and does nothing with a report.
 */
public final class MessageManager {
    private MessageManager() {
    }

    public static void dispatch(Object report) {
    }

    public static void prepare(Object report) {
    }

    public static void record(Object report) {
    }

    public static void report(Object report) {
    }

    public static void send(Object report) {
    }

    public static void submit(Object report) {
    }
}
