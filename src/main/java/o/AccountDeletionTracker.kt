/*
 * Contract for recording an account deletion and reporting a count.
 */
package o

import android.content.Context

interface AccountDeletionTracker {
    fun trackDeletion(context: Context)

    fun count(): Int
}
