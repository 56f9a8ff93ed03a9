/*
 * Declares hooks that may create an AppCompat action mode, or return null, and report its start
 * and finish.
 */
package o

import androidx.appcompat.view.ActionMode

interface ActionModeListener {
    fun onWindowStartingSupportActionMode(callback: ActionMode.Callback): ActionMode?

    fun onSupportActionModeStarted(mode: ActionMode)

    fun onSupportActionModeFinished(mode: ActionMode)
}
