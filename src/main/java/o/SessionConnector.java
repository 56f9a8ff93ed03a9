package o;

import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.RemoteException;
import android.support.customtabs.ICustomTabsService;
import android.text.TextUtils;

import androidx.browser.customtabs.CustomTabsCallback;

/**
 * Can be used to establish a connection to the service.
 */
public class SessionConnector {
    /**
     * The session's remote calls go through this service, and the connector only ever reads it.
     */
    private final ComponentName componentName;
    private final Context context;
    private final ICustomTabsService service;

    /**
     * @param service the {@link ICustomTabsService} to talk to.
     * @param componentName the service component name.
     * @param context the context of the connection.
     */
    SessionConnector(ICustomTabsService service, ComponentName componentName,
                     Context context) {
        this.service = service;
        this.componentName = componentName;
        this.context = context;
    }
    /**
     * Binds the given connection to the custom tabs service.
     *
     * @param context the Context used for binding; its application context is handed to the connection.
     * @param packageName the package that implements the service; if empty, no package is set.
     * @param connection the {@link TabsServiceConnection} to bind.
     * @return <code>false</code> if the service could not be bound.
     */
    public static boolean bindService(Context context, String packageName,
            TabsServiceConnection connection) {
        // Set before the bind call. The application context outlives a short-lived caller Context
        // such as an Activity.
        connection.applicationContext = context.getApplicationContext();
        Intent intent = new Intent("android.support.customtabs.action.CustomTabsService");
        // A null or empty package leaves the intent implicit, so any package handling the action
        // can match.
        if (!TextUtils.isEmpty(packageName)) {
            intent.setPackage(packageName);
        }
        // BIND_AUTO_CREATE starts the service if it is not running. BIND_WAIVE_PRIORITY keeps the
        // binding from raising the service process's priority.
        return context.bindService(intent, connection,
                Context.BIND_AUTO_CREATE | Context.BIND_WAIVE_PRIORITY);
    }

    /**
     * Warms up the browser process.
     *
     * @return {@code true} for success.
     */
    public final boolean warmup() {
        try {
            return service.warmup(0L);
        } catch (RemoteException e) {
            // A remote failure becomes false and is never thrown to the caller.
            return false;
        }
    }

    /**
     * Creates a new {@link CustomTabsSessionHolder}.
     * @param callback a {@link CustomTabsCallback} reference to use.
     * @param sessionId {@link PendingIntent} that is passed as the session id; may be {@code null}.
     * @return the new session, or {@code null} if it could not be created.
     */
    public final CustomTabsSessionHolder newSession(
             CustomTabsCallback callback, PendingIntent sessionId) {
        // This same stub goes to the service and into the returned session, so events and calls
        // share one binder.
        ServiceCallbackStub stubCallback = new ServiceCallbackStub(
                this, callback);

        try {
            boolean success;
            // The session id can only travel in the extras bundle; without one, the plain call is
            // used.
            if (sessionId != null) {
                Bundle extras = new Bundle();
                extras.putParcelable("android.support.customtabs.extra.SESSION_ID", sessionId);
                success = service.newSessionWithExtras(stubCallback, extras);
            } else {
                success = service.newSession(stubCallback);
            }
            // Both a refusal and a RemoteException give null, so callers must check the result.
            if (!success) {
                return null;
            }
        } catch (RemoteException e) {
            return null;
        }

        return new CustomTabsSessionHolder(
                service, stubCallback, componentName, sessionId);
    }
}
