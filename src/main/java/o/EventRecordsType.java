/*
 * TypeToken subclass that captures List<EventRecord> as its generic supertype so Gson can read the
 * element type.
 */
package o;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class EventRecordsType extends TypeToken<List<EventRecord>> {
}
