package o;

import org.json.JSONObject;

/**
 * Text helpers for scripts sent to the pre-order page.
 */
public final class InteractionCriteria {
    private InteractionCriteria() {
    }

    /** The criteria kind a ViewStatus reports; nothing reads its members. */
    public interface Kind {
    }

    /** value escaped to sit inside a double-quoted JavaScript string (without the quotes). */
    public static String encode(String value) {
        String quoted = JSONObject.quote(value);
        return quoted.substring(1, quoted.length() - 1);
    }
}
