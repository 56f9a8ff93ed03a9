/*
 * TypeToken subclass that captures List<String> as its generic supertype so Gson can read the
 * element type.
 */
package o;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class InteractionResponsesRecordsType extends TypeToken<List<String>> {
}
