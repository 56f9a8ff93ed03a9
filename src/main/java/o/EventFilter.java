package o;

import java.util.Collection;
import java.util.List;

import kotlin.jvm.functions.Function1;

public interface EventFilter {
    List<AnalyticsEvent> events(AnalyticsClient analyticsClient);

    /**
     * The function answers per name; which clients are kept is up to the implementation.
     */
    Collection<AnalyticsClient> filter(AnalyticsClient analyticsClient, Function1<? super reportCrash, Boolean> function1);
}
