package o;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class Assert {
    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets checked exceptions escape undeclared. The return type exists
        // only so that callers can write "throw rethrow(...)".
        throw (T) thrown;
    }

    /**
     * Reads one value recursively. Objects become LinkedHashMaps, arrays become ArrayLists, and
     * numbers go through readNumber. Nesting depth is limited only by the call stack.
     */
    public static final Object readValue(assertFalse af) {
        try {
            getResponseWithWrongTenderTypeError.MediaBrowserCompat$CustomActionResultReceiver(af, "");
            assertFalse.read token = af.RatingCompat$1();
            Object value;
            switch (token) {
                case NULL:
                    value = af.MediaMetadataCompat$1();
                    break;
                case BOOLEAN:
                    value = af.MediaBrowserCompat$MediaItem();
                    break;
                case LONG:
                case NUMBER:
                    value = readNumber(af);
                    break;
                case STRING:
                    value = af.RatingCompat();
                    break;
                case BEGIN_OBJECT: {
                    af.read();
                    // Keys stay in input order. A repeated key keeps its first position but takes
                    // the last value, because put overwrites.
                    Map map = new LinkedHashMap();
                    value = map;
                    while (af.MediaDescriptionCompat()) {
                        map.put(af.MediaMetadataCompat(), readValue(af));
                    }
                    // The closing call must come after the loop has consumed every member.
                    af.MediaBrowserCompat$CustomActionResultReceiver();
                    break;
                }
                case BEGIN_ARRAY: {
                    af.RemoteActionCompatParcelizer();
                    List list = new ArrayList();
                    value = list;
                    while (af.MediaDescriptionCompat()) {
                        list.add(readValue(af));
                    }
                    af.IconCompatParcelizer();
                    break;
                }
                default: {
                    StringBuilder builder = new StringBuilder().append("unknown token ").append(token);
                    throw new IllegalStateException(builder.toString().toString());
                }
            }
            return value;
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    // Tries int, then long, then double, and falls back to the reader's raw number.
    private static final Object readNumber(assertFalse af) throws IOException {
        int intValue;
        try {
            // When a narrower read throws, the next wider one is tried. The result is boxed as
            // Integer, Long or Double, whichever succeeds first.
            intValue = af.MediaBrowserCompat$ItemReceiver();
        } catch (Exception intError) {
            long longValue;
            try {
                longValue = af.MediaBrowserCompat$MediaItem$1();
            } catch (Exception longError) {
                double doubleValue;
                try {
                    doubleValue = af.MediaBrowserCompat$SearchResultReceiver();
                } catch (Exception doubleError) {
                    return af.MediaDescriptionCompat$1();
                }
                return doubleValue;
            }
            return longValue;
        }
        return intValue;
    }
}
