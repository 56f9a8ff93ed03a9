package payments;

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

    public static void process(Object report) {
        REPORTS.add(report);
    }
}
