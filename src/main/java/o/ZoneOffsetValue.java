/*
 * Represents a fixed offset from UTC in seconds, limited to ±18 hours (±64800 seconds). of()
 * checks that range first. It then shares instances for whole quarter-hour offsets through a
 * concurrent cache keyed by seconds, and records each shared instance in a second cache keyed by
 * its text id. Every other offset gets a new instance on each call. The id text is built once in
 * the constructor and is returned by both toString and write(). For field access, only the
 * offset-seconds field is answered directly: other ExternalEventType fields are rejected, and any
 * other field is handed to the field itself.
 */
package o;

import java.time.DateTimeException;
import java.time.temporal.UnsupportedTemporalTypeException;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

public final class ZoneOffsetValue extends AddUnverifiedCardRequest implements InvokeAdditionalProcessResponse, Comparable<ZoneOffsetValue> {
    private static final ConcurrentMap<Integer, ZoneOffsetValue> offsetCache = new ConcurrentHashMap(16, 0.75f, 4);
    private static final ConcurrentMap<String, ZoneOffsetValue> idCache = new ConcurrentHashMap(16, 0.75f, 4);
    /**
     * These constants must stay below the two cache fields. They are built through of(), which
     * reads those caches, and static initializers run in textual order.
     */
    public static final ZoneOffsetValue UTC = of(0);
    public static final ZoneOffsetValue MIN = of(-64800);
    public static final ZoneOffsetValue MAX = of(64800);
    public final int totalSeconds;
    private final transient String id;

    @Override
    public final FieldRange write(GenerateBraintreeTokenResponse field) {
        return InvokeAdditionalProcessResponse.super.write(field);
    }

    private ZoneOffsetValue(int seconds) {
        this.totalSeconds = seconds;
        String text;
        if (seconds == 0) {
            text = "Z";
        } else {
            // Example: -19800 gives abs 19800, hours 5, minutes 30 and no leftover seconds, so the
            // id is "-05:30". 3723 gives hours 1, minutes 2 and seconds 3, so the id is
            // "+01:02:03".
            int abs = Math.abs(seconds);
            StringBuilder sb = new StringBuilder();
            int hours = abs / 3600;
            int minutes = (abs / 60) % 60;
            sb.append(seconds < 0 ? "-" : "+");
            sb.append(hours < 10 ? "0" : "");
            sb.append(hours);
            String separator = ":";
            sb.append(minutes < 10 ? ":0" : ":");
            sb.append(minutes);
            int remainingSeconds = abs % 60;
            // A seconds part is added only when the offset has leftover seconds.
            if (remainingSeconds != 0) {
                sb.append(remainingSeconds < 10 ? ":0" : separator);
                sb.append(remainingSeconds);
            }
            text = sb.toString();
        }
        this.id = text;
    }

    public static ZoneOffsetValue of(int seconds) {
        if (seconds < -64800 || seconds > 64800) {
            throw new DateTimeException("Zone offset not in valid range: -18:00 to +18:00");
        }
        // Whole quarter-hour offsets are cached and shared.
        if (seconds % 900 == 0) {
            Integer key = Integer.valueOf(seconds);
            ConcurrentMap<Integer, ZoneOffsetValue> cache = offsetCache;
            ZoneOffsetValue offset = cache.get(key);
            if (offset == null) {
                // putIfAbsent followed by a fresh get means that threads racing here all return
                // the single instance that won the insert.
                cache.putIfAbsent(key, new ZoneOffsetValue(seconds));
                offset = cache.get(key);
                // The id cache is filled only at this point, so it holds quarter-hour offsets
                // only.
                idCache.putIfAbsent(offset.id, offset);
            }
            return offset;
        }
        // Offsets off the quarter hour are not cached, so two calls with the same value can return
        // different objects. equals compares totalSeconds instead.
        return new ZoneOffsetValue(seconds);
    }

    public final boolean equals(Object other) {
        if (this != other) {
            return (other instanceof ZoneOffsetValue) && this.totalSeconds == ((ZoneOffsetValue) other).totalSeconds;
        }
        return true;
    }

    public final int hashCode() {
        return this.totalSeconds;
    }

    @Override
    public final String toString() {
        return this.id;
    }

    @Override
    public final Object query(MetaDataTenderTypes type) {
        // Both query types checked here are answered with this offset itself. Every other query
        // goes to the interface default.
        if (type != EnvironmentId.INSTANCE && type != MessageHeader.INSTANCE) {
            return InvokeAdditionalProcessResponse.super.query(type);
        }
        return this;
    }

    @Override
    public final int read(GenerateBraintreeTokenResponse field) {
        if (field == ExternalEventType.OFFSET_SECONDS) {
            return this.totalSeconds;
        }
        if (field instanceof ExternalEventType) {
            throw new UnsupportedTemporalTypeException("Unsupported field: " + field);
        }
        // For a field outside ExternalEventType, the value from getLong is passed, together with
        // the field, to the range object from write(field).
        return InvokeAdditionalProcessResponse.super.write(field).write(getLong(field), field);
    }

    @Override
    public final long getLong(GenerateBraintreeTokenResponse field) {
        if (field == ExternalEventType.OFFSET_SECONDS) {
            return this.totalSeconds;
        }
        if (!(field instanceof ExternalEventType)) {
            return field.getValue(this);
        }
        throw new UnsupportedTemporalTypeException("Unsupported field: " + field);
    }

    @Override
    public final boolean isSupported(GenerateBraintreeTokenResponse field) {
        if (field instanceof ExternalEventType) {
            return field == ExternalEventType.OFFSET_SECONDS;
        }
        // A null field fails the instanceof test and returns false here.
        return field != null && field.isSupportedBy(this);
    }

    @Override
    public final OffsetRules read() {
        return OffsetRules.read(this);
    }

    @Override
    public final int compareTo(ZoneOffsetValue other) {
        // Orders offsets from largest to smallest, because it subtracts this from other: +01:00
        // sorts before UTC, since 0 - 3600 is negative. Both values lie within ±64800, so the
        // subtraction cannot overflow.
        return other.totalSeconds - this.totalSeconds;
    }

    @Override
    public final String write() {
        return this.id;
    }
}
