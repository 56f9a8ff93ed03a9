/*
 * LifecycleFragment subclass that adds nothing beyond calling the parent's onDestroyView.
 */
package o

class Networking : LifecycleFragment() {
    override fun onDestroyView() {
        super.onDestroyView()
    }
}
