package o;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Subclass keeps List<WeeklySchedule> as the generic supertype, so Gson sees the element type.
 */
public final class VersionHistoryType extends TypeToken<List<WeeklySchedule>> {
}
