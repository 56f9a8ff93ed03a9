/*
 * Forwards each view click to the static ClickHost.onClicked, passing the host given at
 * construction.
 */
package core;

import android.view.View;
import app.ClickHost;

public final class HostClickListener implements View.OnClickListener {

    private ClickHost host;

    public HostClickListener(ClickHost host) {
        this.host = host;
    }

    @Override
    public final void onClick(View v) {
        ClickHost.onClicked(this.host);
    }
}
