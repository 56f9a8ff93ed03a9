/*
 * Click listener that runs an optional action and then dismisses its feedback snackbar through
 * dismissAfter.
 */
package o

import android.view.View

class SnackbarActionListener(
    private val action: (() -> Unit)?,
    private val snackbar: FeedbackSnackbar
) : View.OnClickListener {
    override fun onClick(v: View?) {
        FeedbackSnackbar.dismissAfter(
            action,
            snackbar
        )
    }
}
