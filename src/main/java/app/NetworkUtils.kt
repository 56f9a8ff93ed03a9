package app

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import com.bp.mobile.bpme.commonlibrary.utils.schedulers.BaseSchedulerProvider
import com.google.zxing.BarcodeFormat
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import o.AztecCodeWriter
import o.GooglePassApi

/**
 * The rewards barcode dialog's presenter (BarcodeDialogFragment): draws the loyalty card number
 * from [contract] as a barcode off the main thread, and asks the wallet-pass service for a pass.
 */
class NetworkUtils(
    private val view: BarcodeView,
    private val schedulerProvider: BaseSchedulerProvider,
    private val contract: BarcodeContract
) : BarcodePresenter {

    // The tree's only BarcodeEncoder draws Aztec codes, so the card number is drawn as one (a guess).
    private val encoder: BarcodeEncoder = AztecCodeWriter()
    private val disposables = CompositeDisposable()

    override fun loadBarcode(context: Context?, data: String, height: Int, width: Int) {
        view.showRoot()
        // No card number: the member has no rewards card, so the dialog offers the rewards screen (a guess).
        if (data.isEmpty()) {
            view.hideShimmerGroups()
            view.showDisabledState()
            return
        }
        view.showProgress()
        disposables.add(Single.fromCallable { draw(data, width, height) }
            .subscribeOn(schedulerProvider.computation())
            .observeOn(schedulerProvider.ui())
            .subscribe({ bitmap ->
                view.hideProgress()
                view.showBarcode(bitmap)
                view.showNumber(data)
            }, {
                view.hideProgress()
                view.showCancelDialog()
            }))
    }

    override fun onBarcodeShown() {
        view.showVerticalText()
    }

    override fun onBarcodeLoaded() {
        view.hideShimmerGroups()
    }

    /** The pass is made for the card number, with it as the name shown (as WalletRepository.createGooglePass asks). */
    override fun onAddToWallet(context: Context?) {
        val number = contract.barcodeData()
        disposables.add(GooglePassApi.getService()
            .fetchGooglePass("BpmeRewardsCardUK", number, Uri.encode(Uri.encode(number)))
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe({ view.openPass(it) }, { view.showCancelDialog() }))
    }

    private fun draw(data: String, width: Int, height: Int): Bitmap {
        val matrix = encoder.encode(data, BarcodeFormat.AZTEC, width, height, null)
        val pixels = IntArray(matrix.width * matrix.height)
        for (y in 0 until matrix.height) {
            for (x in 0 until matrix.width) {
                pixels[y * matrix.width + x] = if (matrix.get(x, y)) Color.BLACK else Color.WHITE
            }
        }
        return Bitmap.createBitmap(pixels, matrix.width, matrix.height, Bitmap.Config.ARGB_8888)
    }
}
