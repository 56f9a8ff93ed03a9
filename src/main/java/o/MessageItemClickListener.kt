/*
 * Turns a tap on a tile's view into MessageAdapter.clickItem with this holder and listener.
 */
package o

import android.view.View

class MessageItemClickListener(private val listener: ItemClickListener, private val holder: MessageAdapter.MessageViewHolder) : View.OnClickListener {

    override fun onClick(view: View) {
        MessageAdapter.clickItem(listener, holder)
    }

}
