/*
 * Receives the outcome of a downtime check: either active downtime or none.
 */
package o

import com.bp.mobile.bpme.commonlibrary.model.SectionDowntime

interface SectionDowntimeCallback {
    fun onDowntime(downtime: SectionDowntime)

    fun onNoDowntime()
}
