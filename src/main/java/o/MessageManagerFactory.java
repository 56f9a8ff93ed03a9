/*
 * Click listener that passes the view stored at construction, not the clicked view, to the static
 * PollingController.onManagerViewClick.
 */
package o;

import android.view.View;

public final class MessageManagerFactory implements View.OnClickListener {
    private View anchorView;

    public MessageManagerFactory(View view) {
        this.anchorView = view;
    }

    @Override
    public final void onClick(View view) {
        PollingController.onManagerViewClick(this.anchorView);
    }
}
