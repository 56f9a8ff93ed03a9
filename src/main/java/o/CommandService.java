/*
 * Runs a Service that hands each incoming start intent to an AlarmDispatcher and acts as that
 * dispatcher's completion listener. The started flag ties the steps together. Completion through
 * read, or onDestroy, sets it. The next onStartCommand then destroys the old dispatcher and builds
 * a new one before queuing the intent.
 */
package o;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;

public class CommandService extends BaseLifecycleService implements AlarmDispatcher.CompletionListener {
    private AlarmDispatcher dispatcher;
    /**
     * True once the current dispatcher has reported completion or the service was destroyed. It
     * means the dispatcher must be replaced before it takes new work.
     */
    private boolean started;

    static {
        androidx.work.Logger.tagWithPrefix("SystemAlarmService");
    }

    @Override // android.app.Service
    public void onCreate() {
        super.onCreate();
        initDispatcher();
        this.started = false;
    }

    @Override // android.app.Service
    public void onDestroy() {
        super.onDestroy();
        this.started = true;
        this.dispatcher.destroy();
    }

    @Override // android.app.Service, android.content.ContextWrapper
    public void attachBaseContext(Context context) {
        super.attachBaseContext(context);
    }

    @Override // android.content.ContextWrapper
    public Context getApplicationContext() {
        return super.getApplicationContext();
    }

    @Override // android.content.ContextWrapper
    public Context getBaseContext() {
        return super.getBaseContext();
    }

    @Override // android.content.ContextWrapper
    public Resources getResources() {
        return super.getResources();
    }

    @Override // android.app.Service
    public int onStartCommand(Intent intent, int flags, int startId) {
        super.onStartCommand(intent, flags, startId);
        // Without this rebuild, a start arriving after completion would go to a dispatcher that
        // has already finished and stopped the service.
        if (this.started) {
            androidx.work.Logger.get();
            this.dispatcher.destroy();
            initDispatcher();
            this.started = false;
        }
        // 3 is Service.START_REDELIVER_INTENT
        if (intent != null) {
            this.dispatcher.add(intent, startId);
            return 3;
        }
        return 3;
    }

    @Override // o.AlarmDispatcher.CompletionListener
    public final void read() {
        // The flag is set before stopSelf so that a start arriving afterwards rebuilds the
        // dispatcher.
        this.started = true;
        androidx.work.Logger.get();
        WakeLockChecker.read();
        stopSelf();
    }

    private void initDispatcher() {
        AlarmDispatcher alarmDispatcher = new AlarmDispatcher(this);
        this.dispatcher = alarmDispatcher;
        // The service registers itself as listener only when the new dispatcher has none.
        // Otherwise the existing listener is kept and only the logger is touched.
        if (alarmDispatcher.listener != null) {
            androidx.work.Logger.get();
        } else {
            alarmDispatcher.listener = this;
        }
    }
}
