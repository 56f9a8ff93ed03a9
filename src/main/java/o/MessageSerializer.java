/*
 * Click listener that ignores the clicked view and hands each click to
 * ClickController.onItemClick, together with the controller and ItemListener it was built with.
 */
package o;

import android.view.View;

public final class MessageSerializer implements View.OnClickListener {
    private ClickController controller;
    private ItemListener listener;

    public MessageSerializer(ClickController controller, ItemListener listener) {
        this.controller = controller;
        this.listener = listener;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        ClickController.onItemClick(this.controller, this.listener);
    }
}
