/*
 * The calls the presenter makes on the dialog: show the drawn bitmap or the number, toggle the
 * shimmer and progress placeholders, show the blocked or disabled states, and open a wallet pass.
 */
package app

import android.graphics.Bitmap
import com.bp.mobile.bpme.commonlibrary.api.model.GooglePassResponse

/**
 * The rewards barcode dialog as its presenter sees it.
 */
interface BarcodeView {
    fun showBarcode(bitmap: Bitmap)
    fun hideShimmerGroups()
    fun showBlockedCard()
    fun showCancelDialog()
    fun showVerticalText()
    fun showDisabledState()
    fun showProgress()
    fun hideProgress()
    fun showShimmerGroups()
    fun showRoot()
    fun showNumber(number: String)
    fun openPass(response: GooglePassResponse)
}
