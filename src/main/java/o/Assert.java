/*
 * Reads one arbitrary JSON value from an Apollo JsonReader into plain Java objects. Objects become
 * LinkedHashMap, arrays become ArrayList, and nested values are read by recursion. Numbers come
 * back as the narrowest of int, long or double that the reader accepts. Checked exceptions from
 * the reader escape without being declared, through rethrow.
 */
package o;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class Assert {
    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T lets a checked IOException leave readValue without a throws
        // clause. The RuntimeException return type only allows callers to write throw
        // rethrow(...).
        throw (T) thrown;
    }

    public static final Object readValue(com.apollographql.apollo3.api.json.JsonReader af) {
        try {
            Intrinsics.checkNotNullParameter(af, "");
            // Peeks without consuming, so each branch below consumes exactly one complete value.
            com.apollographql.apollo3.api.json.JsonReader.Token token = af.peek();
            Object value;
            switch (token) {
                case NULL:
                    value = af.nextNull();
                    break;
                case BOOLEAN:
                    value = af.nextBoolean();
                    break;
                case LONG:
                case NUMBER:
                    value = readNumber(af);
                    break;
                case STRING:
                    value = af.nextString();
                    break;
                case BEGIN_OBJECT: {
                    af.beginObject();
                    // LinkedHashMap keeps keys in document order. A repeated name keeps its first
                    // position but holds the later value.
                    Map map = new LinkedHashMap();
                    value = map;
                    while (af.hasNext()) {
                        // The name is read before the recursive call, which consumes that member's
                        // whole value, including nested objects and arrays.
                        map.put(af.nextName(), readValue(af));
                    }
                    af.endObject();
                    break;
                }
                case BEGIN_ARRAY: {
                    af.beginArray();
                    List list = new ArrayList();
                    value = list;
                    while (af.hasNext()) {
                        list.add(readValue(af));
                    }
                    af.endArray();
                    break;
                }
                default: {
                    // Any token not handled above, such as an end marker, ends the read with
                    // IllegalStateException.
                    StringBuilder builder = new StringBuilder().append("unknown token ").append(token);
                    throw new IllegalStateException(builder.toString().toString());
                }
            }
            return value;
        } catch (Throwable error) {
            // Every throwable, including the IllegalStateException above, propagates unchanged.
            throw rethrow(error);
        }
    }

    // Tries int, then long, then double, and falls back to the reader's raw number.
    private static final Object readNumber(com.apollographql.apollo3.api.json.JsonReader af) throws IOException {
        int intValue;
        try {
            // Each failed read falls through to the next wider one, so the result is an Integer,
            // Long, Double or the reader's raw number, whichever read succeeds first. This relies
            // on a failed read leaving the number token unconsumed for the next attempt.
            intValue = af.nextInt();
        } catch (Exception intError) {
            long longValue;
            try {
                longValue = af.nextLong();
            } catch (Exception longError) {
                double doubleValue;
                try {
                    doubleValue = af.nextDouble();
                } catch (Exception doubleError) {
                    return af.nextNumber();
                }
                return doubleValue;
            }
            return longValue;
        }
        return intValue;
    }
}
