package o;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Subclass keeps List<OpeningTime> as the generic supertype, so Gson sees the element type.
 */
public final class EngagementRecordsType extends TypeToken<List<OpeningTime>> {
}
