package o

import com.bp.mobile.bpme.commonlibrary.model.SectionDowntime

/**
 * Exactly one of these runs for each DowntimeChecker.checkDowntime call.
 */
interface DowntimeCallback {
    fun onDowntime(downtime: SectionDowntime)

    fun onNoDowntime()
}
