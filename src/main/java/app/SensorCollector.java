/*
 * Collects motion-sensor readings once per request and uploads them as JSON. getInstance hands out
 * one shared instance. startCollection records the pairing id and option flags, starts the
 * listeners enabled by both CollectorSettings and the options, and schedules a one-shot task.
 * After the delay, that task appends each flagged listener's data to results and calls
 * sendCollectedData. sendCollectedData chooses a plain or encoded payload from the remote config
 * and sends it. The settings, handler and results fields are read but not assigned here, so they
 * must be set before startCollection.
 */
package app;

import android.content.Context;
import android.os.Handler;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import lib.android.paypal.com.magnessdk.MagnesSDK;

import org.json.JSONArray;
import org.json.JSONObject;

final class SensorCollector extends SensorCollectorBase {
    private static SensorCollector instance;
    CollectorSettings settings;
    private SensorListener itemListener;
    private SensorListener mediaListener;
    Handler handler;
    JSONArray results;
    SdkEnvironment imageIcon;
    private SensorListener searchListener;
    private JSONObject options;
    private String pairingId = "";

    @Override
    final JSONObject getPayload() {
        return null;
    }

    @Override
    final JSONObject createPayload(SdkEnvironment environment, RemoteConfig remoteConfig, CollectorSettings collectorSettings) {
        return null;
    }

    /**
     * Options must be stored before the startSensor calls, since each of them reads this.options
     * to decide whether to start its listener.
     */
    final JSONObject startCollection(SdkEnvironment environment, String str, final JSONObject config) {
        this.pairingId = str;
        this.options = config;
        startSensor(96, environment);
        startSensor(97, environment);
        startSensor(102, environment);
        // A new single-thread scheduler for each call. The delay is settings' SENSOR_COLLECT_TIME
        // in seconds, default 5. shutdown() below blocks only new tasks, so the already scheduled
        // task still runs and the thread then ends.
        ScheduledExecutorService service = Executors.newSingleThreadScheduledExecutor();
        // After the configured delay, gathers the enabled sensors' readings and sends them.
        service.schedule(new Runnable() {
            @Override
            public final void run() {
                // A listener is read only if it exists and its flag in config is true; config is
                // the same object startSensor checked through options.
                if (SensorCollector.this.itemListener != null && config.optBoolean(SdkConstants.SensorKey.AC.toString(), false)) {
                    SensorCollector.this.results.put(SensorCollector.this.itemListener.getData());
                }
                if (SensorCollector.this.searchListener != null && config.optBoolean(SdkConstants.SensorKey.GY.toString(), false)) {
                    SensorCollector.this.results.put(SensorCollector.this.searchListener.getData());
                }
                if (SensorCollector.this.mediaListener != null && config.optBoolean(SdkConstants.SensorKey.MG.toString(), false)) {
                    SensorCollector.this.results.put(SensorCollector.this.mediaListener.getData());
                }
                SensorCollector.sendCollectedData(SensorCollector.this);
            }
        }, this.settings.config.optInt(SdkConstants.SettingsKey.SENSOR_COLLECT_TIME.toString(), 5), TimeUnit.SECONDS);
        service.shutdown();
        return null;
    }

    @Override
    final void startSensor(int i, SdkEnvironment environment) {
        // Any exception, such as one from a null options, is reported to ErrorLog and not
        // rethrown, so startCollection goes on to the next sensor.
        try {
            Context context = environment.context;
            // Each code has its own listener field and flag: 96 uses itemListener with AC, 97 uses
            // searchListener with GY, 102 uses mediaListener with MG. Other codes do nothing.
            if (i == 96) {
                if (CollectorSettings.isEnabled(i)) {
                    // The listener is created whenever CollectorSettings enables the code, but it
                    // is started only when the option flag is also true.
                    this.itemListener = new SensorListener(context, this.handler, 1);
                    if (this.options.optBoolean(SdkConstants.SensorKey.AC.toString(), false)) {
                        this.itemListener.start();
                        return;
                    }
                    return;
                }
                return;
            }
            if (i != 97) {
                if (i == 102 && CollectorSettings.isEnabled(i)) {
                    this.mediaListener = new SensorListener(context, this.handler, 2);
                    if (this.options.optBoolean(SdkConstants.SensorKey.MG.toString(), false)) {
                        this.mediaListener.start();
                        return;
                    }
                    return;
                }
                return;
            }
            if (CollectorSettings.isEnabled(i)) {
                this.searchListener = new SensorListener(context, this.handler, 4);
                if (this.options.optBoolean(SdkConstants.SensorKey.GY.toString(), false)) {
                    this.searchListener.start();
                }
            }
        } catch (Exception e) {
            ErrorLog.report(e);
        }
    }

    static SensorCollector getInstance() {
        SensorCollector collector;
        synchronized (SensorCollector.class) {
            if (instance == null) {
                instance = new SensorCollector();
            }
            collector = instance;
        }
        return collector;
    }

    static void sendCollectedData(SensorCollector collector) {
        try {
            MagnesSDK sdk = MagnesSDK.write();
            // Builds the SDK's remote config on first use, so the lookup below has something to
            // read.
            if (sdk.RemoteActionCompatParcelizer == null) {
                sdk.RemoteActionCompatParcelizer = new RemoteConfig(sdk.write_3, sdk.read_3);
            }
            // A missing "s" object or threshold takes the plain branch, because a null object and
            // the default of 0 both fail the below-zero test.
            JSONObject optJSONObject = sdk.RemoteActionCompatParcelizer.config.optJSONObject("s");
            JsonUploadTask uploadTask = null;
            // A negative ramp threshold wraps the readings in an encoded audit payload.
            if (optJSONObject == null ? false : optJSONObject.optInt(SdkConstants.RemoteConfigKey.RAMP_THRESHOLD.toString(), 0) < 0) {
                // Example: a threshold of -1 sends pairing_id plus AUDIT_KEY holding the encoded
                // {FEATURE "s", PAYLOAD results}, with the flag true. A threshold of 0 sends
                // {pairing_id, s: results} with the flag false.
                String str = collector.pairingId;
                JSONArray jSONArray = collector.results;
                JSONObject jSONObject = new JSONObject();
                jSONObject.put(SdkConstants.PayloadKey.FEATURE.toString(), "s");
                jSONObject.put(SdkConstants.PayloadKey.PAYLOAD.toString(), jSONArray);
                JSONObject jSONObject2 = new JSONObject();
                jSONObject2.put("pairing_id", str);
                jSONObject2.put(SdkConstants.PayloadKey.AUDIT_KEY.toString(), PayloadEncoder.encode(jSONObject));
                uploadTask = new JsonUploadTask(SdkConstants.Endpoint.Url.PRODUCTION_JSON_URL, jSONObject2, true, collector.imageIcon, collector.handler);
            } else {
                String str2 = collector.pairingId;
                JSONArray jSONArray2 = collector.results;
                JSONObject jSONObject3 = new JSONObject();
                jSONObject3.put("pairing_id", str2);
                jSONObject3.put("s", jSONArray2);
                uploadTask = new JsonUploadTask(SdkConstants.Endpoint.Url.PRODUCTION_JSON_URL, jSONObject3, false, collector.imageIcon, collector.handler);
            }
            // The task's own config decides whether it sends on the current scheduler thread or is
            // queued on the shared executor.
            if (uploadTask.config.sendDirectly) {
                uploadTask.send();
            } else {
                ExecutorProvider.getInstance().executor.execute(uploadTask);
            }
        } catch (Exception e) {
            // Errors from building, encoding or sending are reported and not rethrown, so the
            // scheduled task ends without throwing.
            ErrorLog.report(e);
        }
    }
}
