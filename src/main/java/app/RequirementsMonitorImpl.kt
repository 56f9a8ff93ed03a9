package app

import android.content.Context
import o.SchedulerProvider

/**
 * The RequirementsMonitor the station confirmation screen makes in onCreate: it keeps the listener
 * and the state callback the screen sets (the screen's presenter). The checks themselves are not
 * in the tree.
 */
class RequirementsMonitorImpl(private val context: Context, private val schedulers: SchedulerProvider) : RequirementsMonitor {
    private var listener: RequirementsListener? = null

    private var stateCallback: RequirementsStateCallback? = null

    override fun setListener(listener: RequirementsListener?) {
        this.listener = listener
    }

    override fun setStateCallback(callback: RequirementsStateCallback?) {
        this.stateCallback = callback
    }
}
