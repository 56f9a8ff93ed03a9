/*
 * Callback that, when invoked, passes the given fragment to BaseHomeFragment.showBarcodeFragment.
 */
package o

import kotlin.jvm.functions.Function0

internal class ShowBarcodeFragmentRef(private val receiver: BaseHomeFragment) : Function0<Unit> {

    override fun invoke() {

        this.showBarcode()
    }

    private fun showBarcode() {

        BaseHomeFragment.showBarcodeFragment(receiver)
    }
}
