package support;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Protection layer (shape only): takes the integrity reports; they are kept in {@link #REPORTS}
 * and nothing else is done with them.
 */
public final class MessageManager {
    public static final List<Object> REPORTS = Collections.synchronizedList(new ArrayList<>());

    private MessageManager() {
    }

    public static void dispatch(Object report) {
        REPORTS.add(report);
    }

    public static void post(Object report) {
        REPORTS.add(report);
    }

    public static void report(Object report) {
        REPORTS.add(report);
    }

    public static void submit(Object report) {
        REPORTS.add(report);
    }
}
