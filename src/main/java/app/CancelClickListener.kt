package app

import android.app.Dialog
import android.view.View

/** The barcode load-failure dialog's Cancel button: closes that dialog and the barcode dialog. */
class CancelClickListener(
    private val fragment: BaseBarcodeDialogFragment<*>,
    private val dialog: Dialog
) : View.OnClickListener {
    override fun onClick(view: View) {
        dialog.dismiss()
        fragment.dismiss()
    }
}
