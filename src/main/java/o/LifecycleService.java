/*
 * Android Service that exposes a Lifecycle by forwarding its own callbacks to a
 * ServiceLifecycleDispatcher, which emits the matching lifecycle events. Each dispatcher hook is
 * called before the superclass method, as the dispatcher's pre-super method names require. The
 * onStartCommand and context overrides only delegate to the superclass.
 */
package o;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.IBinder;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ServiceLifecycleDispatcher;

public class LifecycleService extends Service implements LifecycleOwner {
    private final ServiceLifecycleDispatcher registry = new ServiceLifecycleDispatcher(this);

    @Override
    public void onCreate() {
        this.registry.onServicePreSuperOnCreate();
        super.onCreate();
    }

    @Override
    public IBinder onBind(Intent intent) {
        this.registry.onServicePreSuperOnBind();
        // Binding yields no IBinder, so clients get no channel to the service, but the bind event
        // is still dispatched.
        return null;
    }

    @Override
    public void onStart(Intent intent, int i) {
        this.registry.onServicePreSuperOnStart();
        super.onStart(intent, i);
    }

    @Override
    public int onStartCommand(Intent intent, int i, int i2) {
        // The default Service.onStartCommand calls onStart, so the start event is still dispatched
        // through the onStart override above.
        return super.onStartCommand(intent, i, i2);
    }

    @Override
    public void onDestroy() {
        this.registry.onServicePreSuperOnDestroy();
        super.onDestroy();
    }

    @Override
    public Lifecycle getLifecycle() {
        return this.registry.getLifecycle();
    }

    @Override
    public void attachBaseContext(Context context) {
        super.attachBaseContext(context);
    }

    @Override
    public Context getApplicationContext() {
        return super.getApplicationContext();
    }

    @Override
    public Context getBaseContext() {
        return super.getBaseContext();
    }

    @Override
    public Resources getResources() {
        return super.getResources();
    }
}
