/*
 * Sets refreshing to true, records a PullToRefresh event with the shared
 * EnjoymentDialogInteraction (created on first use) for the fragment's context, waits, then sets
 * refreshing back to false.
 */
package o

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal suspend fun BaseHomeFragment.refreshCoroutine(scope: CoroutineScope, refreshing: MutableState<Boolean>) {

    BaseHomeFragment.setRefreshing(refreshing, true)
    if (EnjoymentDialogInteraction.instance == null) {
        EnjoymentDialogInteraction.instance = EnjoymentDialogInteraction()
    }
    EnjoymentDialogInteraction.instance!!.record(this.context, "PullToRefresh")

    // The flag stays true for at least 300 ms. If the coroutine is cancelled during this delay,
    // the reset below does not run.
    delay(300L)

    BaseHomeFragment.setRefreshing(refreshing, false)
}
