package app;

import android.view.View;

public final class HostClickListener implements View.OnClickListener {
    private ClickHost host;

    public HostClickListener(ClickHost host) {
        this.host = host;
    }

    /**
     * The clicked view is ignored; every click goes to the same host.
     */
    @Override
    public final void onClick(View view) {
        ClickHost.onClicked(this.host);
    }
}
