/*
 * Click listener that dismisses its captured Snackbar through SnackBarUtils on any click, ignoring
 * the clicked view.
 */
package o

import android.view.View

import com.bp.mobile.bpme.commonlibrary.utils.snackbar.SnackBarUtils
import com.google.android.material.snackbar.Snackbar

class SnackbarDismissListener(private val snackbar: Snackbar) : View.OnClickListener {
    override fun onClick(v: View?) {
        SnackBarUtils.dismiss(snackbar)
    }
}
