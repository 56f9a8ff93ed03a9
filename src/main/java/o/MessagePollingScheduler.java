/*
 * Click listener holding a PollingController and a view from construction. Each click passes both,
 * rather than the clicked view, to the static PollingController.onSchedulerViewClick.
 */
package o;

import android.view.View;

public final class MessagePollingScheduler implements View.OnClickListener {
    private PollingController poller;
    private View anchorView;

    public MessagePollingScheduler(PollingController poller, View anchorView) {
        this.poller = poller;
        this.anchorView = anchorView;
    }

    @Override
    public final void onClick(View view) {
        PollingController.onSchedulerViewClick(this.poller, this.anchorView);
    }
}
