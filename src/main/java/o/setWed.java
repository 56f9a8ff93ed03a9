/*
 * Converts getWed and getTue objects to and from JSON strings, and registers getPc values under
 * string keys.
 */
package o;

import java.util.Collection;

import org.json.JSONException;

public interface setWed {
    String toJson(getWed wed) throws JSONException;

    void register(String key, getPc pc);

    Collection<setCcode> toCodes(getWed wed);

    getWed parse(String json, String key) throws JSONException;

    String serialize(getTue tue) throws JSONException;
}
