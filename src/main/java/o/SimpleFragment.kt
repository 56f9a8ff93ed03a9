package o

import o.BaseFragment

class SimpleFragment : BaseFragment() {
    /**
     * Adds nothing beyond the superclass's own view teardown.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }
}
