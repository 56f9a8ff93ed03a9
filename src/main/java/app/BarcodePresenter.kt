package app

import android.content.Context

/**
 * The rewards barcode dialog's presenter: draws the member's barcode and adds the card to the wallet.
 */
interface BarcodePresenter {
    fun loadBarcode(context: Context?, data: String, height: Int, width: Int)

    fun onBarcodeShown()

    fun onBarcodeLoaded()

    fun onAddToWallet(context: Context?)
}
