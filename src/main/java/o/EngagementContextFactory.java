package o;

import android.view.View;

public final class EngagementContextFactory implements View.OnClickListener {
    private Navigator navigator;

    public EngagementContextFactory(Navigator navigator) {
        this.navigator = navigator;
    }

    /**
     * Any click dismisses the stored navigator, whichever view was clicked.
     */
    @Override
    public final void onClick(View view) {
        Navigator.dismiss(this.navigator);
    }
}
