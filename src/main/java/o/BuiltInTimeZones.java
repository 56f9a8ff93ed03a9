/*
 * Exposes the platform's java.util.TimeZone IDs as a read-only zone-ID set and builds
 * TimeZoneRules for any ID in it. The set is captured once in the constructor, so getRules accepts
 * only IDs reported at that moment.
 */
package o;

import j$.time.zone.ZoneRulesException;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.TimeZone;

final class BuiltInTimeZones extends DataGroup {
    private final Set<String> zoneIds;

    @Override
    protected final Set<String> getZoneIds() {
        return this.zoneIds;
    }

    BuiltInTimeZones() {
        // LinkedHashSet keeps the order returned by getAvailableIDs and drops any duplicate IDs.
        LinkedHashSet linkedHashSet = new LinkedHashSet();
        for (String str : TimeZone.getAvailableIDs()) {
            linkedHashSet.add(str);
        }
        this.zoneIds = Collections.unmodifiableSet(linkedHashSet);
    }

    @Override
    protected final TimeZoneRules getRules(String str) {
        if (this.zoneIds.contains(str)) {
            return new TimeZoneRules(TimeZone.getTimeZone(str));
        }
        // Unknown IDs, and null, fail here with ZoneRulesException instead of reaching
        // TimeZone.getTimeZone.
        throw new ZoneRulesException("Not a built-in time zone: ".concat(String.valueOf(str)));
    }
}
