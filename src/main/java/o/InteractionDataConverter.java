/*
 * Keeps one process-wide copy of a user's rating and review state, stored in PreferenceStore as
 * one JSON string. getInstance loads that string lazily on first use, save writes back whatever
 * the static instance holds, and clear deletes the stored string and drops the instance so the
 * next getInstance starts from defaults. Stored state is tied to the current user_id preference
 * and is discarded when it belongs to a different user.
 */
package o;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.google.gson.internal.Primitives;
import com.google.gson.reflect.TypeToken;

import java.io.StringReader;

public class InteractionDataConverter {
    /**
     * Static, so Gson skips it by default and it never appears in the stored JSON; null means
     * nothing has been loaded yet.
     */
    public static InteractionDataConverter instance;
    private static final String APP_VERSION_KEY = "app_version";
    private static final String RATING_COUNT_KEY = "rating_count";
    private static final String SHOULD_SHOW_DIALOG_KEY = "should_show_dialog";
    private static final String LAST_REVIEW_TIME_KEY = "last_review_time";
    /**
     * The JSON keys come from these constants rather than the field names, so renaming a field
     * keeps old data readable, while changing a key leaves that field at its default on the next
     * load.
     */
    private static final String USER_KEY = "user_key";
    @SerializedName(APP_VERSION_KEY)
    public String appVersion;
    @SerializedName(USER_KEY)
    String userId;
    @SerializedName(LAST_REVIEW_TIME_KEY)
    public long lastReviewTime;
    @SerializedName(SHOULD_SHOW_DIALOG_KEY)
    public boolean shouldShowDialog;
    @SerializedName(RATING_COUNT_KEY)
    public long ratingCount;

    public static InteractionDataConverter getInstance(Context context) {
        if (instance == null) {
            Gson gson = new Gson();
            String json = PreferenceStore.getString(context, "pref_key_rating_user_details");
            TypeToken typeToken = TypeToken.get(InteractionDataConverter.class);
            // A missing preference gives null here without parsing, which falls through to a fresh
            // instance below.
            Object parsed = json == null ? null : gson.fromJson(new StringReader(json), typeToken);
            instance = Primitives.wrap(InteractionDataConverter.class).cast(parsed);
            if (instance == null) {
                instance = new InteractionDataConverter();
            } else {
                // The comparison ignores case, and a stored null user id skips the check, so data
                // saved without an owner is kept for the current user.
                String userId = instance.userId;
                // Stored details belong to another user: start fresh
                if (userId != null && !userId.equalsIgnoreCase(PreferenceStore.getString(context, "user_id"))) {
                    instance = new InteractionDataConverter();
                }
            }
            // Runs on every load path, stamping the current user id so the next save records who
            // owns the data.
            instance.userId = PreferenceStore.getString(context, "user_id");
        }
        return instance;
    }

    public static void clear(Context context) {
        PreferenceStore.remove(context, "pref_key_rating_user_details");
        // With the preference removed, the next getInstance finds no JSON and builds a default
        // instance.
        instance = null;
    }

    public static void save(Context context) {
        // Serializes the static instance as it stands, so getInstance must have run for there to
        // be loaded state to write.
        PreferenceStore.putString(context, "pref_key_rating_user_details", new Gson().toJson(instance, InteractionDataConverter.class));
    }
}
