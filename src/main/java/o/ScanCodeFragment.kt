package o

import app.BarcodeDialogFragment
import app.BaseBarcodeDialogFragment

/**
 * The screen the rewards page's scan-in-store button opens (RewardsFragmentBase.openScanCode): the member's
 * barcode to scan at the till, the barcode dialog's screen.
 */
object ScanCodeFragment {
    @JvmStatic
    fun newInstance(): BarcodeDialogFragment = BaseBarcodeDialogFragment.newInstance()
}
