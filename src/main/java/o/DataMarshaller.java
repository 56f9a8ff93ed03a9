/*
 * Click listener that ignores the clicked view and passes the stored configuration to a static
 * method on the Configuration class.
 */
package o;

import android.view.View;

public final class DataMarshaller implements View.OnClickListener {
    private CoreConstants.EventDataKeys.Configuration configuration;

    public DataMarshaller(CoreConstants.EventDataKeys.Configuration configuration) {
        this.configuration = configuration;
    }

    @Override
    public final void onClick(View view) {
        CoreConstants.EventDataKeys.Configuration.MediaBrowserCompat$CustomActionResultReceiver(this.configuration);
    }
}
