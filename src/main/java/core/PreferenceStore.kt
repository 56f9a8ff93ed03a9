package core

import android.content.Context
import com.google.gson.Gson
import java.lang.reflect.Type

/**
 * Reads what the app keeps in its default shared preferences; objects are stored as JSON.
 */
object PreferenceStore {

    private fun preferences(context: Context) =
        context.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE)

    @JvmStatic
    fun getString(context: Context, key: String): String? = preferences(context).getString(key, null)

    /** The object stored as JSON under key, or null when there is none. */
    @JvmStatic
    fun getObject(context: Context, key: String, type: Type): Any? {
        val json = getString(context, key) ?: return null
        return Gson().fromJson<Any>(json, type)
    }
}
