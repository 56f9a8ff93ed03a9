/*
 * Resolves an event query by trying, in order, the events that match the stored filter against the
 * query's source, and asking each one that carries its own resolver.
 */
package app;

import java.util.Iterator;

public final class EventFilterResolver implements Resolver {
    private final EventFilter eventFilter;

    public EventFilterResolver(EventFilter eventFilter) {
        NullChecks.checkParameter(eventFilter, "");
        this.eventFilter = eventFilter;
    }

    // Returns the first non-null resolution offered by a matching event.
    @Override
    public final Resolution resolve(EventQuery eventQuery) {
        NullChecks.checkParameter(eventQuery, "");
        EventFilter filter = this.eventFilter;
        EventSource eventSource = eventQuery.source;
        if (eventSource == null) {
            EventQuery.reportNull(5);
        }
        NullChecks.checkValue(eventSource, "");
        // Matches are tried in the order the matcher returns them. Events that are not
        // ResolvingEvent are skipped, as are resolvers that return null.
        Iterator it = EventMatcher.matching(filter, eventSource).iterator();
        while (true) {
            if (it.hasNext()) {
                AnalyticsEvent analyticsEvent = (AnalyticsEvent) it.next();
                if (analyticsEvent instanceof ResolvingEvent) {
                    Resolution resolution = ((ResolvingEvent) analyticsEvent).getResolver().resolve(eventQuery);
                    if (resolution != null) {
                        return resolution;
                    }
                }
            } else {
                // Reached when no matching event yields a resolution, including when nothing
                // matches at all.
                return null;
            }
        }
    }
}
