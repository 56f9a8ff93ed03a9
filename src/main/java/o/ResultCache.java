package o;

import java.util.HashMap;
import java.util.Map;

/**
 * The receipt data VariantRangeException.create has built, by payment reference id, so a later
 * create with that id alone finds it again.
 */
public final class ResultCache {
    /** Created on first use by its callers. */
    public static ResultCache instance;

    public final Map<String, VariantRangeException> cache = new HashMap<>();
}
