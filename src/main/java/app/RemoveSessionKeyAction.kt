/*
 * Removes the stored value under PreferenceStore.SESSION_KEY for the given context.
 */
package app

import o.PreferenceStore

import android.content.Context

class RemoveSessionKeyAction(private val context: Context) : () -> Unit {
    override fun invoke() {
        PreferenceStore.remove(context, PreferenceStore.SESSION_KEY)
    }
}
