/*
 * Abstracts where section downtime data comes from for checks.
 */
package o

import com.bp.mobile.bpme.commonlibrary.model.SectionDowntime

interface SectionDowntimeProvider {
    fun getDowntime(): SectionDowntime
}
