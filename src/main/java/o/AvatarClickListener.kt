/*
 * Click listener that ignores the clicked view and passes both callbacks from its constructor to
 * MessageAdapter.Callback.handle.
 */
package o

import android.view.View

class AvatarClickListener(
    private val removeCallback: AttachmentRemovalCallback,
    private val callback: MessageAdapter.Callback
) : View.OnClickListener {
    override fun onClick(view: View) {
        MessageAdapter.Callback.handle(removeCallback, callback)
    }
}
