/*
 * Saves, loads and clears one cached StoreResponseCache under a fixed preferences key. Saving goes
 * through PreferenceStore.save, while load and clear open the preferences themselves, choosing
 * between the PreferenceStore.NAME file and the legacy preferences, so any change to where save
 * writes must stay in step with that choice.
 */
package o

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.bp.mobile.bpme.commonlibrary.model.StoreResponseCache

object OsBuild {
    private const val KEY_CHATBOT_STORE_CACHE = "chatbot_store_cache"

    @JvmStatic
    fun save(context: Context, cache: StoreResponseCache) {

        PreferenceStore.save(
            context,
            KEY_CHATBOT_STORE_CACHE,
            cache
        )
    }

    @JvmStatic
    fun load(context: Context): StoreResponseCache? {
        // The TypeToken keeps the generic type information Gson needs to build a
        // StoreResponseCache.
        val type = object : TypeToken<StoreResponseCache>() {}.type
        val gson = Gson()

        // Uses the NAME file unless it contains the marker key, in which case the legacy
        // preferences are read.
        val sharedPreferences =
            if (!context.getSharedPreferences(PreferenceStore.NAME, Context.MODE_PRIVATE)
                    .contains("611e75838396")
            ) context.getSharedPreferences(PreferenceStore.NAME, Context.MODE_PRIVATE) else PreferenceStore.legacyPreferences(
                context
            )

        val json = sharedPreferences.getString(KEY_CHATBOT_STORE_CACHE, null)

        // When nothing is stored, json is null and Gson returns null.
        return gson.fromJson(
            json,
            TypeToken.get(type)
        ) as StoreResponseCache?
    }

    @JvmStatic
    fun clear(context: Context) {
        val sharedPreferences =
            if (!context.getSharedPreferences(PreferenceStore.NAME, Context.MODE_PRIVATE)
                    .contains("611e75838396")
            ) context.getSharedPreferences(PreferenceStore.NAME, Context.MODE_PRIVATE) else PreferenceStore.legacyPreferences(
                context
            )

        val editor = sharedPreferences.edit()
        editor.remove(KEY_CHATBOT_STORE_CACHE).apply()
    }
}
