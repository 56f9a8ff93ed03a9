/*
 * Forwards every click to the static ActionHost.onActionClicked, passing the host supplied at
 * construction.
 */
package o;

import android.view.View;

public final class ActionClickListener implements View.OnClickListener {

    private ActionHost host;

    public ActionClickListener(
            ActionHost socketEventWrapper) {
        this.host = socketEventWrapper;
    }

    @Override
    public final void onClick(View view) {
        ActionHost.onActionClicked(host);
    }
}
