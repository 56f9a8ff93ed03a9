package o;

import android.content.Context;
import android.content.ServiceConnection;

/**
 * The connection SessionConnector.bindService binds to the browser's Custom Tabs service; it keeps
 * the application context the bind was made with. Subclasses handle the connection.
 */
public abstract class TabsServiceConnection implements ServiceConnection {
    public Context applicationContext;
}
