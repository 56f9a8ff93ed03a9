package o;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Keeps the objects a screen is opened with (TransactionDetailsFragment's transaction), under a
 * random id that travels in the screen's arguments in their place.
 */
public final class DataRegistry {
    /** Created on first use by its callers. */
    public static DataRegistry instance;

    public final Map<UUID, Object> entries = new HashMap<>();

    /** The object kept under the id in its string form; null for a null or unknown id. */
    public final Object lookup(String id) {
        return id == null ? null : entries.get(UUID.fromString(id));
    }
}
