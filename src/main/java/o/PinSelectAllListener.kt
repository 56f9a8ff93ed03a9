/*
 * Long-click handler that moves the PIN field's cursor to the end of its text and consumes the
 * event.
 */
package o

import android.view.View
import com.bp.mobile.bpme.walletlibrary.views.PinEditText

class PinSelectAllListener(private val pinEditText: PinEditText?) :
    View.OnLongClickListener {
    override fun onLongClick(v: View?): Boolean {
        pinEditText!!.setSelection(pinEditText.getText().length)
        return true
    }
}
