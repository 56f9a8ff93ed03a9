package o

import android.content.Context

/**
 * Texts and images of CMS pages: an image "url" made only of digits is a drawable resource id,
 * and a text that names one of the app's string resources shows that string in the device's
 * language.
 */
object LocalizationHelper {

    @JvmStatic
    fun isResourceId(url: String?): Boolean = !url.isNullOrEmpty() && url.all { it.isDigit() }

    @JvmStatic
    fun localize(text: String?, context: Context?): String {
        if (text.isNullOrEmpty() || context == null) return text ?: ""
        val id = context.resources.getIdentifier(text, "string", context.packageName)
        return if (id != 0) context.getString(id) else text
    }
}
