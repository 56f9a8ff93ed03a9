package core;

import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * An array whose elements are read as JSON objects and searched by findMatchingObject.
 */
public final class JsonArrayMatcher extends JSONArray {
    static int writeState = 0;
    static int readState = 1;
    final String marker = "setLineBreakStyle";

    JsonArrayMatcher() {
    }

    /**
     *
     * @param str String that is JSONTokener source string.
     * @throws JSONException If there is a syntax error in the source string.
     */
    JsonArrayMatcher(final String str) throws JSONException {
        super(str);
    }

    /**
     * Returns the first object of this array that matches every entry of {@code targetSet}.
     * A key missing from an object still matches when it equals {@code entryID}.
     *
     * @return The matching JSON object, or null if none matches or the array can't be read.
     */
    public final JSONObject findMatchingObject(final HashMap<String, String> targetSet, final String entryID) {
        int i = readState + 59;
        writeState = i % 128;
        // the starting index depends on the state counter
        int JsonEntryCount = i % 2 != 0 ? 1 : 0;
        try {
            while (true) {
                // Running past the last index without a full match gives null.
                if (JsonEntryCount >= length()) {
                    readState = (writeState + 85) % 128;
                    int i2 = readState + 47;
                    writeState = i2 % 128;
                    if (i2 % 2 != 0) {
                        ((JsonArrayMatcher) null).superHashCode();
                    }
                    return null;
                }
                writeState = (readState + 3) % 128;
                // getJSONObject throws JSONException when an element is not an object, and the
                // catch below then returns null for the whole search instead of skipping that
                // element.
                final JSONObject jsonObject = getJSONObject(JsonEntryCount);
                final Iterator<String> iterator = targetSet.keySet().iterator();
                readState = (writeState + 3) % 128;
                // allMatch starts false and is set only inside the key loop, so an empty targetSet
                // never matches and the method returns null.
                boolean allMatch = false;
                while (iterator.hasNext()) {
                    readState = (writeState + 81) % 128;
                    final String key = iterator.next();
                    boolean keyMatches = false;
                    if (jsonObject.has(key)) {
                        int i3 = readState + 47;
                        writeState = i3 % 128;
                        // A JSONException from getString also ends the whole search with null.
                        keyMatches = jsonObject.getString(key).equals(targetSet.get(key));
                        if (i3 % 2 != 0) {
                            int length = ((Object[]) null).length;
                        }
                    }
                    // The entryID fallback applies only to a key the object lacks; a present key
                    // with a different value fails even when it equals entryID.
                    if (!keyMatches && !jsonObject.has(key)) {
                        readState = (writeState + 29) % 128;
                        keyMatches = key.equals(entryID);
                    }
                    // The first failing key rejects this object; later keys are not checked.
                    if (!keyMatches) {
                        writeState = (readState + 113) % 128;
                        allMatch = false;
                        break;
                    }
                    readState = (writeState + 109) % 128;
                    allMatch = true;
                }
                if (allMatch) {
                    int i4 = readState + 77;
                    writeState = i4 % 128;
                    if (i4 % 2 != 0) {
                        int length = ((Object[]) null).length;
                    }
                    return jsonObject;
                }
                JsonEntryCount++;
                writeState = (readState + 101) % 128;
            }
        } catch (final JSONException unused) {
            return null;
        }
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
