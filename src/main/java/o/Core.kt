/*
 * Presenter that passes items from a ConfigurationProvider to a ContextDataUtil display.
 */
package o

import com.bp.mobile.bpme.commonlibrary.ui.base.BasePresenterImpl

class Core(
    private val source: ConfigurationProvider,
    private val display: ContextDataUtil
) : BasePresenterImpl<ContextDataUtil>(), ContextData {

    override fun loadData() {
        // The items are read on each load and handed to the display unchanged.
        val cancelReason = source.items
        display.setItems(cancelReason)
    }

    override fun setDebugFlag(flag: DebugLdFlag, value: Int) {
        // Debug flags go straight to the source.
        source.add(flag, value)
    }

}
