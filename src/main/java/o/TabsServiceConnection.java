package o;

import android.content.Context;
import android.content.ServiceConnection;

/**
 * The connection SessionConnector.bindService binds to the Custom Tabs service; it keeps the
 * application context the binding was made with.
 */
public abstract class TabsServiceConnection implements ServiceConnection {
    Context applicationContext;
}
