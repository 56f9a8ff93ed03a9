/*
 * Click listener that passes the view stored at construction, not the clicked view, to the static
 * PollingController.onProviderViewClick.
 */
package o;

import android.view.View;

public final class MessageManagerFactoryProvider implements View.OnClickListener {
    private View anchorView;

    public MessageManagerFactoryProvider(View view) {
        this.anchorView = view;
    }

    @Override
    public final void onClick(View view) {
        PollingController.onProviderViewClick(this.anchorView);
    }
}
