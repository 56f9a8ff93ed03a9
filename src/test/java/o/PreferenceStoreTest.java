/*
 * Exercises PreferenceStore through the Robolectric application context: plain strings read back
 * unchanged, objects saved as JSON and read back through a Gson type or as a typed map, per-user
 * lists built by addToList, and the typed getters of the shared instance. The null check on
 * unlock_pump_attempts needs that key to be empty when its test starts, so this key must not be
 * written by any earlier step in the same test.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PreferenceStoreTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void savedTextReadsBackAsItIsAndSavedObjectsAsJson() {
        PreferenceStore.save(context, "jwt_access_token", "token-1");
        assertEquals("token-1", PreferenceStore.read(context, "jwt_access_token"));

        HashMap<String, Integer> counts = new HashMap<>();
        counts.put("home", 3);
        // The cast picks the save overload whose value parameter is Object, the one that writes
        // JSON.
        PreferenceStore.save(context, "app_opened_count", (Object) counts);
        // The anonymous TypeToken subclass keeps the full HashMap<String, Integer> type, so Gson
        // rebuilds the value as Integer 3 instead of its default double for untyped numbers.
        assertEquals(counts, PreferenceStore.readObject(context, "app_opened_count",
                new TypeToken<HashMap<String, Integer>>() { }.getType()));
        // The same stored JSON read as a map with Integer values, so home comes back as Integer 3.
        assertEquals(Integer.valueOf(3), PreferenceStore.readMap(context, "app_opened_count", Integer.class).get("home"));
    }

    @Test
    public void readMapGivesTheListsAddedPerKeyInOrderAndNullWhenNothingWasStored() {
        assertNull(PreferenceStore.readMap(context, "unlock_pump_attempts"));
        // Each call appends a value to the list kept under a user id inside the map stored at this
        // key; two adds for user-1 give the list 100, 200 in call order.
        PreferenceStore.addToList(context, "unlock_pump_attempts", "user-1", "100");
        PreferenceStore.addToList(context, "unlock_pump_attempts", "user-1", "200");
        PreferenceStore.addToList(context, "unlock_pump_attempts", "user-2", "300");
        HashMap<String, ArrayList<Object>> attempts = PreferenceStore.readMap(context, "unlock_pump_attempts");
        assertEquals(Arrays.asList("100", "200"), attempts.get("user-1"));
        assertEquals(Arrays.asList("300"), attempts.get("user-2"));
    }

    @Test
    public void theInstanceReadsAndWritesTheSameStore() {
        PreferenceStore store = PreferenceStore.getInstance(context);
        store.putLong("LastUpdatedTime", 42L);
        store.putString("SDKAppID", "app-1");
        assertEquals(42L, store.getLong("LastUpdatedTime"));
        // The static getString reads what the instance's putString wrote.
        assertEquals("app-1", PreferenceStore.getString(context, "SDKAppID"));
        // A long that was never written reads as 0.
        assertEquals(0L, store.getLong("missing"));
    }
}
