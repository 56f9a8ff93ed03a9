package o

import android.content.SharedPreferences
import com.google.gson.Gson

/**
 * Writes lists into SharedPreferences.
 */
object PreferenceWriter {
    /** The list as JSON under the key (plain choice: nothing in the tree fixes the stored form). */
    @JvmStatic
    fun saveList(prefs: SharedPreferences, key: String, list: List<*>) {
        prefs.edit().putString(key, Gson().toJson(list)).apply()
    }
}
