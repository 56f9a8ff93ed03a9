package o;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.IBinder;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

/**
 * Service that reports its own lifecycle events through the registry so it can serve as a
 * LifecycleOwner.
 */
public class LifecycleService extends Service implements LifecycleOwner {
    private final findViewHolderForPosition registry = new findViewHolderForPosition(this);

    @Override
    public void onCreate() {
        // The event is dispatched before super.onCreate.
        this.registry.read(Lifecycle.Event.ON_CREATE);
        super.onCreate();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Binding also counts as a start. Returning null means clients get no binder.
        this.registry.read(Lifecycle.Event.ON_START);
        return null;
    }

    @Override
    public void onStart(Intent intent, int i) {
        this.registry.read(Lifecycle.Event.ON_START);
        super.onStart(intent, i);
    }

    @Override
    public int onStartCommand(Intent intent, int i, int i2) {
        return super.onStartCommand(intent, i, i2);
    }

    @Override
    public void onDestroy() {
        findViewHolderForPosition dispatcher = this.registry;
        // STOP is sent before DESTROY so observers see both, in order, before super.onDestroy
        // runs.
        dispatcher.read(Lifecycle.Event.ON_STOP);
        dispatcher.read(Lifecycle.Event.ON_DESTROY);
        super.onDestroy();
    }

    @Override
    public Lifecycle getLifecycle() {
        return this.registry.read;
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
