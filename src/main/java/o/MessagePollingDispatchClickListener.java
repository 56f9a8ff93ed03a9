/*
 * Click listener holding a PollingController and a view from construction. Each click passes both,
 * rather than the clicked view, to the static PollingController.onDispatchViewClick.
 */
package o;

import android.view.View;

public final class MessagePollingDispatchClickListener implements View.OnClickListener {
    private PollingController poller;
    private View anchorView;

    public MessagePollingDispatchClickListener(PollingController poller, View view) {
        this.poller = poller;
        this.anchorView = view;
    }

    @Override
    public final void onClick(View view) {
        PollingController.onDispatchViewClick(this.poller, this.anchorView);
    }
}
