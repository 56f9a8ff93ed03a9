/*
 * Gives the UTC offset in force at an instant, either by delegating to a java.util.TimeZone or
 * from offset tables held here. getOffset asks the TimeZone when one is held; otherwise it
 * binary-searches the transition seconds and, past the last one, scans the transitions of the
 * instant's year. getTransitions finds a TimeZone's offset changes for a year by probing and
 * bisecting, and caches results per year in a concurrent map.
 */
package app;

import j$.time.Instant;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Objects;
import java.util.TimeZone;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

public final class ZoneRules implements Serializable {
    private static final long[] EMPTY_LONGS = new long[0];
    private static final LocalTimestamp[] EMPTY_YEARS = new LocalTimestamp[0];
    private static final OffsetTransition[] EMPTY_TRANSITIONS = new OffsetTransition[0];
    private static final TransitionRule[] EMPTY_RULES = new TransitionRule[0];
    private final LocalTimestamp[] yearRules;
    /**
     * Indexed by position in standardTransitions plus one, so it holds one more entry than that
     * array; entry 0 applies before the first transition.
     */
    public final UtcOffset[] wallOffsets;
    private final long[] savingsInstantTransitions;
    public final long[] standardTransitions;
    private final UtcOffset[] standardOffsets;
    public final TransitionRule[] lastRules;
    private final transient ConcurrentMap transitionCache;
    public final TimeZone timeZone;

    /**
     * Integer division truncates toward zero, so 3600000 gives 3600 seconds and -1500 gives -1.
     */
    public static UtcOffset offsetOf(int offsetMillis) {
        return UtcOffset.ofSeconds(offsetMillis / 1000);
    }

    public static ZoneRules of(UtcOffset offset) {
        return new ZoneRules(offset);
    }

    ZoneRules(TimeZone timeZone) {
        transitionCache = new ConcurrentHashMap();
        standardOffsets = new UtcOffset[1];
        standardOffsets[0] = offsetOf(timeZone.getRawOffset());
        savingsInstantTransitions = EMPTY_LONGS;
        standardTransitions = EMPTY_LONGS;
        yearRules = EMPTY_YEARS;
        wallOffsets = standardOffsets;
        lastRules = EMPTY_RULES;
        this.timeZone = timeZone;
    }

    private ZoneRules(UtcOffset offset) {
        transitionCache = new ConcurrentHashMap();
        standardOffsets = new UtcOffset[1];
        standardOffsets[0] = offset;
        savingsInstantTransitions = EMPTY_LONGS;
        standardTransitions = EMPTY_LONGS;
        yearRules = EMPTY_YEARS;
        wallOffsets = standardOffsets;
        lastRules = EMPTY_RULES;
        timeZone = null;
    }

    public final UtcOffset getOffset(Instant instant) {
        if (timeZone != null) {
            // TimeZone.getOffset takes milliseconds since the epoch and returns milliseconds,
            // which offsetOf turns into seconds.
            return offsetOf(timeZone.getOffset(instant.read()));
        }
        if (standardTransitions.length == 0) {
            return standardOffsets[0];
        }
        long epochSecond = instant.read;
        if (lastRules.length <= 0 || epochSecond <= standardTransitions[standardTransitions.length - 1]) {
            UtcOffset[] offsets = wallOffsets;
            int binarySearch = Arrays.binarySearch(standardTransitions, epochSecond);
            // For transitions {100, 200} and second 150, binarySearch gives -2, so index is 0 and
            // wallOffsets[1] is used. An exact hit on 100 also gives wallOffsets[1], so a new
            // offset holds from its own second, while 50 gives index -1 and wallOffsets[0].
            int index = binarySearch < 0 ? (-binarySearch) - 2 : binarySearch;
            return offsets[index + 1];
        }
        OffsetTransition transition = null;
        // Past the last listed transition, the year is read in the latest wall offset. The first
        // transition whose local time, taken in its old offset, lies after the instant means the
        // old offset still holds.
        for (OffsetTransition candidate : getTransitions(yearOf(epochSecond, wallOffsets[wallOffsets.length - 1]))) {
            transition = candidate;
            if (epochSecond < transition.localTime.toEpochSecond(transition.offsetBefore)) {
                return transition.offsetBefore;
            }
        }
        return transition.offsetAfter;
    }

    public static int yearOf(long epochSecond, UtcOffset offset) {
        // The offset is added first so the day is the local one. floorDiv rounds down, so epoch
        // second -1 at offset zero falls on day -1, not day 0.
        return CalendarDate.ofEpochDay(Math.floorDiv(epochSecond + ((long) offset.totalSeconds), 86400L)).year;
    }

    public final OffsetTransition[] getTransitions(int year) {
        Integer key = year;
        OffsetTransition[] transitions = (OffsetTransition[]) transitionCache.get(key);
        if (transitions != null) {
            return transitions;
        }
        if (timeZone == null) {
            transitions = new OffsetTransition[lastRules.length];
            for (int i = 0; i < lastRules.length; i++) {
                TransitionRule rule = lastRules[i];
                // Transitions are not built from rules; any rule ends here
                throw null;
            }
            if (year < 2100) {
                transitionCache.putIfAbsent(key, transitions);
            }
            return transitions;
        } else if (year < 1800) {
            return EMPTY_TRANSITIONS;
        } else {
            // The scan starts at the timestamp built for year - 1, read in the standard offset.
            // Seconds are multiplied by 1000 because TimeZone.getOffset works in milliseconds.
            long epochSecond = LocalTimestamp.ofYear(year - 1).toEpochSecond(standardOffsets[0]);
            int offset = timeZone.getOffset(1000 * epochSecond);
            // 31968000 seconds is 370 days, and 7776000 below is 90 days, so the window is walked
            // in 90-day steps.
            long end = 31968000 + epochSecond;
            transitions = EMPTY_TRANSITIONS;
            // Probe in 90-day steps, then bisect to the first second of each offset change
            while (epochSecond < end) {
                long probe = 7776000 + epochSecond;
                if (offset == timeZone.getOffset(1000 * probe)) {
                    epochSecond = probe;
                    continue;
                }
                // Bisection keeps epochSecond on the old offset and probe on a different one,
                // halving the gap until they are one second apart.
                while (probe - epochSecond > 1) {
                    long middle = Math.floorDiv(probe + epochSecond, 2L);
                    if (timeZone.getOffset(middle * 1000) == offset) {
                        epochSecond = middle;
                    } else {
                        probe = middle;
                    }
                }
                // epochSecond still shows the old offset here, so it moves to probe, the first
                // second with the new offset, which also starts the next step.
                if (timeZone.getOffset(1000 * epochSecond) == offset) {
                    epochSecond = probe;
                }
                UtcOffset before = offsetOf(offset);
                offset = timeZone.getOffset(1000 * epochSecond);
                UtcOffset after = offsetOf(offset);
                // Only changes whose local year, read in the new offset, equals the requested year
                // are kept; others found in the window are dropped.
                if (yearOf(epochSecond, after) == year) {
                    transitions = Arrays.copyOf(transitions, transitions.length + 1);
                    transitions[transitions.length - 1] = new OffsetTransition(epochSecond, before, after);
                }
            }
            // Only years 1916 to 2099 are cached. putIfAbsent keeps the first array stored when
            // threads race, though each caller returns its own.
            if (1916 <= year && year < 2100) {
                transitionCache.putIfAbsent(key, transitions);
            }
            return transitions;
        }
    }

    @Override
    public final String toString() {
        if (timeZone != null) {
            return "ZoneRules[timeZone=" + timeZone.getID() + "]";
        }
        return "ZoneRules[currentStandardOffset=" + standardOffsets[standardOffsets.length - 1] + "]";
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ZoneRules)) {
            return false;
        }
        ZoneRules zoneRules = (ZoneRules) other;
        // Compares the zone and every table except yearRules; the cache is ignored, so rules with
        // different cached years stay equal.
        if (Objects.equals(timeZone, zoneRules.timeZone) && Arrays.equals(savingsInstantTransitions, zoneRules.savingsInstantTransitions) && Arrays.equals(standardOffsets, zoneRules.standardOffsets) && Arrays.equals(standardTransitions, zoneRules.standardTransitions) && Arrays.equals(wallOffsets, zoneRules.wallOffsets) && Arrays.equals(lastRules, zoneRules.lastRules)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return ((((Objects.hashCode(timeZone) ^ Arrays.hashCode(savingsInstantTransitions)) ^ Arrays.hashCode(standardOffsets)) ^ Arrays.hashCode(standardTransitions)) ^ Arrays.hashCode(wallOffsets)) ^ Arrays.hashCode(lastRules);
    }
}
