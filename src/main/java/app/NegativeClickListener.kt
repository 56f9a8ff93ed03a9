package app

import android.app.Dialog
import android.view.View

/** The barcode load-failure dialog's retry button: loads the barcode again and closes the dialog. */
class NegativeClickListener(
    private val fragment: BaseBarcodeDialogFragment<*>,
    private val dialog: Dialog
) : View.OnClickListener {
    override fun onClick(view: View) {
        fragment.retry(dialog)
    }
}
