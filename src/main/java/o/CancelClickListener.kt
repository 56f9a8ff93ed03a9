/*
 * Click listener that cancels its request through CancelRequest.cancel, ignoring the view.
 */
package o

import android.view.View

class CancelClickListener(private val request: CancelRequest) : View.OnClickListener {
    override fun onClick(view: View?) {
        CancelRequest.cancel(request)
    }
}
