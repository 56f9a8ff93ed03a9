/*
 * Takes a map from ExternalEvent to a map of Long id to String. For each event, the constructor
 * builds a sorted list of (string, id) entries with one entry per distinct string, and it keeps
 * every event's entries in one combined list under the null key. lookup reads the original map
 * directly.
 */
package o;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class EnrollmentState {
    private final Map byKey;
    private final Map sorted;

    EnrollmentState(Map byKey) {
        this.byKey = byKey;

        final Map sorted = new HashMap();
        final List allParticipatingExperiments = new ArrayList();
        for (Map.Entry experimentsByVariationId : (Set <Map.Entry>) byKey.entrySet()) {
            Map byVariation = new HashMap();
            for (Map.Entry experimentByIds : (Set<Map.Entry>)
                    ((Map)experimentsByVariationId.getValue()).entrySet()) {
                // Entries are keyed by the string, so when two ids map to the same string only the
                // one seen last in iteration order survives.
                final Object putValue = new AbstractMap.SimpleImmutableEntry(
                        (String) experimentByIds.getValue(),
                        (Long) experimentByIds.getKey());
                final Object putKey =
                        (String) experimentByIds.getValue();
                byVariation.put(putKey, putValue);
            }
            final List participatingExperiments = new ArrayList(byVariation.values());
            Collections.
                    sort(participatingExperiments, EntryComparators.comparator());
            sorted.put((ExternalEvent) experimentsByVariationId.getKey(), participatingExperiments);
            allParticipatingExperiments.addAll(participatingExperiments);
            // The same combined list is stored on every pass, so the null key exists only when
            // byKey has at least one event.
            sorted.
                    put(null, allParticipatingExperiments);
        }

        // Sorted only after all events are added; it may hold equal strings from different events.
        Collections.sort(allParticipatingExperiments, EntryComparators.comparator());

        this.sorted = sorted;
    }

    /**
     * Returns null when the event has no map or the id is absent; the long is boxed for the
     * lookup.
     */
    final String lookup(long ExperimentDetails, ExternalEvent externalEvent) {
        final Map ids = (Map)byKey.get(externalEvent);
        return ids != null ? (String)ids.get(ExperimentDetails) : null;
    }
}
