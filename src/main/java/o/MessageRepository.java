/*
 * Click listener that ignores the clicked view and forwards each click to
 * ClickController.onViewClick with the controller and view captured at construction.
 */
package o;

import android.view.View;

public final class MessageRepository implements View.OnClickListener {

    private ClickController controller;
    private View view;

    public MessageRepository(ClickController controller, View view) {
        this.controller = controller;
        this.view = view;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        ClickController.onViewClick(this.controller, this.view);
    }
}
