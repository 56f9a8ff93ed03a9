/*
 * Supplies its presenter by building a new DoubleVariant on each call, from the required context,
 * a fresh identity object and SchedulerProvider.getInstance().
 */
package o

import com.bp.mobile.bpme.commonlibrary.ui.base.BasePresenter

class EncodingService : CoreConstants.EventDataKeys.Configuration(), EventCoder {
    override fun getPresenter(): HelpPresenter {
        val context = requireContext()
        val identity = DispatcherAudienceResponseIdentityAudienceManager()
        val schedulerProvider = SchedulerProvider.getInstance()
        return DoubleVariant(context, identity, schedulerProvider)
    }
}
