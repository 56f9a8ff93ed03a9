/*
 * Persists app values in SharedPreferences and uses Gson for maps and objects. Each static helper
 * first opens the plain file and checks it for the marker key. When the marker is present, the
 * call goes to the lazily built, cached encrypted store; otherwise it goes to the plain file.
 * Reads and writes therefore reach the same store only while the marker's presence stays the same.
 * The singleton wraps the application context and delegates to these helpers. Maps are kept as
 * JSON strings and changed by read-modify-write.
 */
package o;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.security.crypto.EncryptedSharedPreferences;
import androidx.security.crypto.MasterKeys;

import com.google.gson.Gson;
import com.google.gson.JsonNull;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.StringReader;
import java.lang.reflect.Type;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class PreferenceStore {

    /**
     * The marker key is also looked up in this file, so this name decides which store every helper
     * uses.
     */
    public static String PREF_FILE_NAME = "BP_PREF";

    /**
     * Read only when getEncryptedPrefs builds the encrypted store, which happens until one build
     * succeeds.
     */
    private static String ENCRYPTED_PREF_FILE_NAME = "BP_PREF_ENC";

    /**
     * Null until the first successful build; afterwards it is shared by every caller, whatever
     * Context they pass.
     */
    private static SharedPreferences encryptedPrefs;

    /**
     * Key names for entries in the store; some of them are reused below under KEY_* aliases.
     */
    public static String FILTERS_KEY = "filters";

    public static String FAVORITE_STATIONS_KEY = "favorite_stations_key";

    public static String RECENT_STATIONS_SEARCHES_KEY = "recent_stations_searches_key";

    public static String LAST_FILL_AMOUNT_KEY = "last_fill_amount";

    public static String BUILD_TYPE_KEY = "BPME_BUILD_TYPE";

    public static String FILL_TANK_SELECTED_LAST_KEY = "fill_tank_selected_last";

    public static String DEFAULT_PAYMENT_ACCOUNT_KEY = "defPaymentAccount";

    public static String DEFAULT_LOYALTY_ACCOUNT_URI_KEY = "defLoyaltyAccountUri";

    public static String DEFAULT_LOYALTY_ACCOUNT_KEY = "defLoyaltyAccount";

    public static String LOYALTY_REFRESH_TOKEN_KEY = "loyalty_refresh_token";

    public static String IMC_ACCESS_TOKEN_KEY = "imc_access_token";

    public static String LOYALTY_ACCESS_TOKEN_KEY = "loyalty_access_token";

    public static String FALSE_VALUE = "false";

    /** The plain preferences file, as callers that open it themselves name it. */
    public static final String NAME = PREF_FILE_NAME;

    /**
     * These aliases hold the same strings as the default payment and loyalty keys, so both names
     * address one entry.
     */
    public static final String KEY_SELECTED_CARD = DEFAULT_PAYMENT_ACCOUNT_KEY;

    public static final String KEY_LOYALTY_ACCOUNT_URI = DEFAULT_LOYALTY_ACCOUNT_URI_KEY;

    public static final String KEY_LOYALTY_DETAILS = DEFAULT_LOYALTY_ACCOUNT_KEY;

    public static final String KEY_LOYALTY_ID = "loyalty_id";

    public static final String KEY_LOYALTY_CARD_NUMBER = "loyalty_card_number";

    public static final String SESSION_KEY = "session_key";

    public static final String EMV_MSG_KEY = "emv_error_message";

    public static final String RECENT_PLACES = "recent_places";

    public static final String IS_BD_ENABLED = "is_bd_enabled";

    /**
     * Created on the first getInstance call and never replaced, so the Context passed on any later
     * call is ignored.
     */
    private static PreferenceStore instance;

    private final Context context;

    private PreferenceStore(Context context) {
        this.context = context;
    }

    /**
     * One store object over the application context, for callers that keep an instance; it reads
     * and writes the same store the static helpers pick.
     */
    public static synchronized PreferenceStore getInstance(Context context) {
        if (instance == null) {
            // The application context is kept so that the long-lived singleton does not hold the
            // caller's context; the caller's context is used only when getApplicationContext
            // returns null.
            instance = new PreferenceStore(context.getApplicationContext() != null ? context.getApplicationContext() : context);
        }
        return instance;
    }

    /**
     * Unlike the static getString, a missing key returns defaultValue rather than an empty string.
     */
    public String getString(String key, String defaultValue) {
        return getPreferences(context).getString(key, defaultValue);
    }

    /** A missing key reads as 0. */
    public long getLong(String key) {
        return getPreferences(context).getLong(key, 0L);
    }

    public void putString(String key, String value) {
        putString(context, key, value);
    }

    public void putLong(String key, long value) {
        putLong(context, key, value);
    }

    /** Same as putString. */
    public static void save(Context callingContext, String key, String value) {
        putString(callingContext, key, value);
    }

    /** Stores any other value as JSON, the same as putObject. */
    public static void save(Context callingContext, String key, Object value) {
        putObject(callingContext, key, value);
    }

    /** Same as putString. */
    public static void write(Context callingContext, String key, String value) {
        putString(callingContext, key, value);
    }

    /** Same as putString. */
    public static void put(Context callingContext, String key, String value) {
        putString(callingContext, key, value);
    }

    /** Same as getString: a missing key or a null context gives an empty string. */
    public static String read(Context callingContext, String key) {
        return getString(callingContext, key);
    }

    /** The map of lists stored at key (see addToList), or null when absent. */
    public static HashMap<String, ArrayList<Object>> readMap(Context callingContext, String key) {
        return getMapOfLists(callingContext, key);
    }

    /** Same as getMap. */
    public static <T> HashMap<String, T> readMap(Context callingContext, String key, Class<T> type) {
        return getMap(callingContext, key, type);
    }

    /** Same as getObject. */
    public static Object readObject(Context callingContext, String key, Type type) {
        return getObject(callingContext, key, type);
    }

    /** The encrypted store that the marker key selects (see getEncryptedPrefs). */
    public static SharedPreferences legacyPreferences(Context callingContext) {
        return getEncryptedPrefs(callingContext);
    }

    public static void putString(Context callingContext, String key, String value) {


        SharedPreferences desPrefs = callingContext.getSharedPreferences(PREF_FILE_NAME, 0);
        // Every helper repeats this selection: the plain file is opened only to test for the
        // marker key, then the call goes to the encrypted store or back to the plain file.
        SharedPreferences sharedPreferences = desPrefs.contains("611e75838396") ? getEncryptedPrefs(callingContext) : callingContext.getSharedPreferences(PREF_FILE_NAME, 0);


        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(key, value);
        // apply() updates memory at once and writes to disk in the background, so a failed write
        // is not reported to the caller.
        editor.apply();


    }

    /**
     * Same as storeStringSet.
     */
    public static void putStringSet(Context callingContext, String key, Set<String> stringSet) {

        SharedPreferences desPrefs = callingContext.getSharedPreferences(PREF_FILE_NAME, 0);
        SharedPreferences sharedPreferences = desPrefs.contains("611e75838396") ? getEncryptedPrefs(callingContext) : callingContext.getSharedPreferences(PREF_FILE_NAME, 0);

        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putStringSet(key, stringSet);
        editor.apply();


    }

    /**
     * Appends value to the list under key inside the JSON map at listKey and creates the map or
     * list when absent. Example: on an empty store, calling it with key "a" and value 1 stores
     * {"a":[1]}. A second call with 2 reads back as [1.0, 2.0], because getMapOfLists parses the
     * numbers as Double.
     */
    public static <T> void addToList(Context callingContext, String listKey, String key, T value) {

        // T is unchecked here: the elements are whatever Gson produced, not necessarily T.
        HashMap<String, ArrayList<T>> data = getMapOfLists(callingContext, listKey);
        if (data == null) {
            data = new HashMap<>();
        }


        ArrayList<T> listValues = data.get(key);
        if (listValues == null) {
            listValues = new ArrayList<>();
        }
        listValues.add(value);
        // Needed when the list was just created; an existing list is put back as the same object.
        data.put(key, listValues);
        // Rewrites the whole map, so two interleaved calls on one listKey can lose an append.
        putMap(callingContext, listKey, data);


    }

    /**
     * Returns null when listKey is absent or holds a JSON null written by putMap with a null map.
     * Elements are parsed without an element type, so numbers come back as Double and objects as
     * Gson maps, whatever T the caller names.
     */
    public static <T> HashMap<String, ArrayList<T>> getMapOfLists(Context callingContext, String listKey) {

        Gson gson = new Gson();
        String stringData;


        SharedPreferences desPrefs = callingContext.getSharedPreferences(PREF_FILE_NAME, 0);
        SharedPreferences sharedPreferences = desPrefs.contains("611e75838396") ? getEncryptedPrefs(callingContext) : callingContext.getSharedPreferences(PREF_FILE_NAME, 0);

        stringData = sharedPreferences.getString(listKey, null);


        TypeToken customType = TypeToken.get(TypeToken.getParameterized(HashMap.class, String.class, List.class).getType());
        return (HashMap) (stringData != null ? gson.fromJson(new StringReader(stringData), customType) : null);

    }


    public static Set<String> getStringSet(Context callingContext, String key) {


        SharedPreferences desPrefs = callingContext.getSharedPreferences(PREF_FILE_NAME, 0);
        SharedPreferences sharedPreferences = desPrefs.contains("611e75838396") ? getEncryptedPrefs(callingContext) : callingContext.getSharedPreferences(PREF_FILE_NAME, 0);

        // A missing key returns a new empty set. A set read for a present key belongs to
        // SharedPreferences and should not be modified.
        return sharedPreferences.getStringSet(key, new HashSet<>());

    }

    public static void putLong(Context callingContext, String key, long value) {


        SharedPreferences desPrefs = callingContext.getSharedPreferences(PREF_FILE_NAME, 0);
        SharedPreferences sharedPreferences = desPrefs.contains("611e75838396") ? getEncryptedPrefs(callingContext) : callingContext.getSharedPreferences(PREF_FILE_NAME, 0);


        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putLong(key, value);

        editor.apply();


    }


    public static void putBoolean(Context callingContext, String key, boolean value) {

        SharedPreferences desPrefs = callingContext.getSharedPreferences(PREF_FILE_NAME, 0);
        SharedPreferences sharedPreferences = desPrefs.contains("611e75838396") ? getEncryptedPrefs(callingContext) : callingContext.getSharedPreferences(PREF_FILE_NAME, 0);


        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(key, value);
        editor.apply();


    }


    /**
     * A missing key reads as false, the same as a stored false.
     */
    public static boolean getBoolean(Context callingContext, String key) {


        SharedPreferences desPrefs = callingContext.getSharedPreferences(PREF_FILE_NAME, 0);
        SharedPreferences sharedPreferences = desPrefs.contains("611e75838396") ? getEncryptedPrefs(callingContext) : callingContext.getSharedPreferences(PREF_FILE_NAME, 0);

        return sharedPreferences.getBoolean(key, false);


    }

    public static String getString(Context callingContext, String key) {


        // The only static helper that accepts a null context, which returns an empty string; a
        // missing key also reads as empty, so an empty stored value and an absent key cannot be
        // told apart.
        return callingContext != null ? (callingContext.getSharedPreferences(PREF_FILE_NAME, 0).contains("611e75838396") ? getEncryptedPrefs(callingContext) : callingContext.getSharedPreferences(PREF_FILE_NAME, 0)).getString(key, "") : "";


    }

    /**
     * Null here tells a missing key apart from an empty stored set, unlike getStringSet.
     */
    public static Set<String> getStringSetOrNull(Context callingContext, String key) {


        SharedPreferences desPrefs = callingContext.getSharedPreferences(PREF_FILE_NAME, 0);
        SharedPreferences sharedPreferences = desPrefs.contains("611e75838396") ? getEncryptedPrefs(callingContext) : callingContext.getSharedPreferences(PREF_FILE_NAME, 0);

        return sharedPreferences.getStringSet(key, null);

    }

    public static void storeStringSet(Context callingContext, String key, Set<String> stringSet) {

        SharedPreferences desPrefs = callingContext.getSharedPreferences(PREF_FILE_NAME, 0);
        SharedPreferences sharedPreferences = desPrefs.contains("611e75838396") ? getEncryptedPrefs(callingContext) : callingContext.getSharedPreferences(PREF_FILE_NAME, 0);


        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putStringSet(key, stringSet);
        editor.apply();


    }

    /**
     * Removes the key only from the store the marker selects now; a copy in the other store stays.
     */
    public static void remove(Context callingContext, String key) {


        SharedPreferences desPrefs = callingContext.getSharedPreferences(PREF_FILE_NAME, 0);
        SharedPreferences sharedPreferences = desPrefs.contains("611e75838396") ? getEncryptedPrefs(callingContext) : callingContext.getSharedPreferences(PREF_FILE_NAME, 0);


        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.remove(key);
        editor.apply();


    }

    /**
     * Replaces the whole JSON string at key; getMap and getMapOfLists read it back.
     */
    public static <T> void putMap(Context callingContext, String key, Map<String, T> objectMap) {


        SharedPreferences desPrefs = callingContext.getSharedPreferences(PREF_FILE_NAME, 0);
        SharedPreferences sharedPreferences = desPrefs.contains("611e75838396") ? getEncryptedPrefs(callingContext) : callingContext.getSharedPreferences(PREF_FILE_NAME, 0);


        SharedPreferences.Editor editor = sharedPreferences.edit();
        Gson gson = new Gson();

        // A null map stores the JSON of JsonNull.INSTANCE
        // instead of removing the key. Passing the runtime class makes Gson serialize the concrete
        // map type.
        String json = objectMap == null ? gson.toJson(JsonNull.INSTANCE) : gson.toJson(objectMap, objectMap.getClass());

        editor.putString(key, json);
        editor.apply();


    }


    /**
     * The values are parsed as type, so unlike getMapOfLists they come back as T: with
     * Integer.class, {"a":3} gives "a" mapped to 3. An absent key or a stored JSON null gives
     * null, and malformed stored JSON makes Gson throw.
     */
    public static <T> HashMap<String, T> getMap(Context callingContext, String key, Class<T> type) {

        Gson gson = new Gson();
        String json;


        SharedPreferences desPrefs = callingContext.getSharedPreferences(PREF_FILE_NAME, 0);
        SharedPreferences sharedPreferences = desPrefs.contains("611e75838396") ? getEncryptedPrefs(callingContext) : callingContext.getSharedPreferences(PREF_FILE_NAME, 0);

        json = sharedPreferences.getString(key, null);


        TypeToken customType = TypeToken.get(TypeToken.getParameterized(HashMap.class, String.class, type).getType());
        return (HashMap) (json != null ? gson.fromJson(new StringReader(json), customType) : null);

    }


    /**
     * Adds or replaces one entry in the map at mapKey and keeps the others; like addToList, it is
     * a read-modify-write that interleaved calls can undo.
     */
    public static <T> void addToMap(Context callingContext, String mapKey, String key, T value, Class<T> type) {

        HashMap<String, T> data = getMap(callingContext, mapKey, type);
        if (data == null) {
            data = new HashMap<>();
        }

        data.put(key, value);

        putMap(callingContext, mapKey, data);
    }

    /**
     * The value is serialized by its runtime class, so getObject must be given a compatible Type
     * to read it back.
     */
    public static void putObject(Context callingContext, String key, Object value) {


        SharedPreferences desPrefs = callingContext.getSharedPreferences(PREF_FILE_NAME, 0);
        SharedPreferences sharedPreferences = desPrefs.contains("611e75838396") ? getEncryptedPrefs(callingContext) : callingContext.getSharedPreferences(PREF_FILE_NAME, 0);


        SharedPreferences.Editor editor = sharedPreferences.edit();
        Gson gson = new Gson();

        // A null value is stored as the JSON null, and getObject reads that back as null.
        String json = value == null ? gson.toJson(JsonNull.INSTANCE) : gson.toJson(value, value.getClass());

        editor.putString(key, json);
        editor.apply();


    }


    public static Object getObject(Context callingContext, String key, Type type) {

        Gson gson = new Gson();
        String json;


        SharedPreferences desPrefs = callingContext.getSharedPreferences(PREF_FILE_NAME, 0);
        SharedPreferences sharedPreferences = desPrefs.contains("611e75838396") ? getEncryptedPrefs(callingContext) : callingContext.getSharedPreferences(PREF_FILE_NAME, 0);

        json = sharedPreferences.getString(key, null);


        TypeToken customType = TypeToken.get(type);
        // Returns null only when the key is absent; the caller must cast the result to the type it
        // asked for.
        return json == null ? null : gson.fromJson(new StringReader(json), customType);

    }


    /**
     * Returns the store the marker selects; the singleton's getString and getLong read through it.
     */
    public static SharedPreferences getPreferences(Context callingContext) {


        SharedPreferences desPrefs = callingContext.getSharedPreferences(PREF_FILE_NAME, 0);
        SharedPreferences sharedPreferences = desPrefs.contains("611e75838396") ? getEncryptedPrefs(callingContext) : callingContext.getSharedPreferences(PREF_FILE_NAME, 0);

        return sharedPreferences;

    }


    // Lazily creates the encrypted preferences; throws IllegalStateException if that fails
    public static SharedPreferences getEncryptedPrefs(Context callingContext) {

        // The instance is cached only after a successful build. On failure nothing is cached, so
        // each later call retries and throws meanwhile.
        if (null == encryptedPrefs) {
            try {
                // Gets the alias of an AES-256-GCM key kept in the Android Keystore and creates
                // the key on first use.
                String masterKeyAlias = MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC);
                // Key names are encrypted deterministically with AES256-SIV so that a lookup by
                // name finds the same entry again; values use AES256-GCM.
                encryptedPrefs = EncryptedSharedPreferences.create(ENCRYPTED_PREF_FILE_NAME, masterKeyAlias,
                        callingContext, EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                        EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM);
            } catch (GeneralSecurityException | IOException exception) {
                // The plain file is not returned here, since the marker key selected encryption.
                throw new IllegalStateException("Encrypted preferences unavailable", exception);
            }
        }
        // Later calls return this cached instance, even when they pass a different Context.
        return encryptedPrefs;
    }


}
