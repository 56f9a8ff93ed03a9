/*
 * Pairs a Custom Tabs service binder with its callback, component and optional session id, and
 * uses them to tell the service that a URL may be launched. The caller's extras are copied before
 * anything is added, so the bundle passed in is never modified.
 */
package o;

import android.app.PendingIntent;
import android.content.ComponentName;
import android.net.Uri;
import android.os.Bundle;
import android.os.RemoteException;
import android.support.customtabs.ICustomTabsCallback;
import android.support.customtabs.ICustomTabsService;

import java.util.List;

public final class CustomTabsSessionHolder {
    public final PendingIntent sessionId;
    private final Object lock = new Object();
    public final ICustomTabsCallback callback;
    private final ICustomTabsService service;
    public final ComponentName componentName;

    CustomTabsSessionHolder(ICustomTabsService service, ICustomTabsCallback callback, ComponentName componentName, PendingIntent sessionId) {
        this.service = service;
        this.callback = callback;
        this.componentName = componentName;
        this.sessionId = sessionId;
    }

    public final boolean mayLaunchUrl(Uri uri, Bundle bundle, List<Bundle> list) {
        Bundle extras;
        if (bundle != null) {
            Bundle source = bundle;
            extras = new Bundle();
            extras.putAll(source);
        } else {
            extras = new Bundle();
        }
        // The session id is attached only when present; with a null id the extras go out exactly
        // as the caller supplied them.
        if (this.sessionId != null) {
            extras.putParcelable("android.support.customtabs.extra.SESSION_ID", this.sessionId);
        }
        try {
            return this.service.mayLaunchUrl(this.callback, uri, extras, list);
        } catch (RemoteException e) {
            return false;
        }
    }
}
