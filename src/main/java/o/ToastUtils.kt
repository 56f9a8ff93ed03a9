package o

import android.content.Context
import android.widget.Toast

/**
 * Shows a short toast (TransactionDetailsFragment's close action).
 */
object ToastUtils {
    @JvmStatic
    fun showToast(text: String, context: Context) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show()
    }
}
