package o

import android.content.Context

/** Turns a string resource id into its text. */
object StringResolver {
    @JvmStatic
    fun resolve(id: Int, context: Context): String = context.getString(id)
}
