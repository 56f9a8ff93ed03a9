package o;

import android.view.View;

public final class setImageUrl implements View.OnClickListener {
    private loadImageIfNecessary loader;

    public setImageUrl(loadImageIfNecessary loadImageIfNecessary) {
        this.loader = loadImageIfNecessary;
    }

    @Override
    public final void onClick(View view) {
        loadImageIfNecessary.MediaBrowserCompat$CustomActionResultReceiver(this.loader);
    }
}
