package app;

import android.view.View;

public final class ContinueClickListener implements View.OnClickListener {
    private LocationServicesFragment androidNetworkFragment;

    public ContinueClickListener(LocationServicesFragment fragment) {
        this.androidNetworkFragment = fragment;
    }

    /**
     * basePresenter is cast to PermissionResultHandler, so a presenter of any other type throws
     * ClassCastException on click.
     */
    @Override
    public final void onClick(View view) {
        ((PermissionResultHandler) this.androidNetworkFragment.getBasePresenter()).onContinueClicked();
    }
}
