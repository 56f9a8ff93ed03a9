package o

import com.bp.mobile.bpme.commonlibrary.ui.base.BaseFragment

class SimpleFragment : BaseFragment() {
    /**
     * Adds nothing beyond the superclass's own view teardown.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }
}
