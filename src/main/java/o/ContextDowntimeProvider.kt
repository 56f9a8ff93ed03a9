/*
 * Supplies section downtime by asking the shared locator's downtime service, passing the held
 * Android context.
 */
package o
import o.ConfigurationReader as ServiceLocator

import android.content.Context
import com.bp.mobile.bpme.commonlibrary.model.SectionDowntime

class ContextDowntimeProvider(private val context: Context) : SectionDowntimeProvider {
    override fun getDowntime(): SectionDowntime {
        // Creates the locator lazily if no instance exists yet.
        if (ServiceLocator.instance == null) {
            ServiceLocator.instance = ServiceLocator()
        }
        return ServiceLocator.instance!!.downtimeService.getDowntime(context)
    }
}
