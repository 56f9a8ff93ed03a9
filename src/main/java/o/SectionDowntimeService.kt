package o

import android.content.Context
import com.bp.mobile.bpme.commonlibrary.model.SectionDowntime

/**
 * Gives a section's downtime settings for the screen in context (ConfigurationReader.downtimeService).
 */
interface SectionDowntimeService {
    fun getDowntime(context: Context): SectionDowntime
}
