/*
 * Loads a configuration JSON when constructed and derives static collection flags from it.
 * loadConfig returns the stored copy when its version is not older than "5.0", and starts a
 * refresh when one is due and refreshing is not disabled. Otherwise it returns defaultConfig,
 * deleting a stale stored copy, or starting a fetch when nothing is stored. applyNotCollectable
 * then rebuilds the static BitSet that isCollectable reads. The static fields are shared by every
 * instance, so each construction replaces the flags left by the previous one.
 */
package o;

import android.content.Context;
import android.os.Handler;

import java.io.File;
import java.util.BitSet;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ExtendedInvalidKeySpecException extends KeyLengthException {
    private static BitSet collectableFlags = null;
    private static JSONArray notCollectable = null;
    private ServiceConfig settings;
    private Context context;
    private Handler handler;
    public JSONObject config;
    private boolean refreshDisabled = false;
    private String refreshIntervalKey = "conf_refresh_time_interval";
    private static boolean flag = false;

    public ExtendedInvalidKeySpecException(ServiceConfig serviceConfig, Handler handler) {
        this.settings = serviceConfig;
        this.context = this.settings.context;
        this.handler = handler;
        // The flag is copied once here, so later changes to the ServiceConfig do not reach this
        // instance.
        this.refreshDisabled = this.settings.refreshDisabled;
        JSONObject loaded = loadConfig();
        applyNotCollectable(loaded);
        this.config = loaded;
        try {
            JSONObject jSONObject = this.config;
            jSONObject.toString(2);
            SdkLog.trace();
        } catch (JSONException e) {
            SdkLog.error((Exception) e);
        }
    }

    @Override
    protected final JSONObject loadConfig() {
        try {
            JSONObject stored = KeyLengthException.loadStoredConfig("REMOTE_CONFIG", this.context);
            if (stored != null) {
                boolean upToDate = false;
                String storedVersion = stored.optString(InvalidInputException.StoredKey.CONF_VERSION.toString(), "");
                SdkLog.trace();
                String[] storedParts = storedVersion.split("\\.");
                String[] currentParts = "5.0".split("\\.");
                SdkLog.trace();
                // Compares the stored version with the current one part by part
                int i = 0;
                while (i < storedParts.length && i < currentParts.length && storedParts[i].equals(currentParts[i])) {
                    i++;
                }
                // Equal leading parts are skipped. If one version runs out of parts, the longer
                // one counts as newer; otherwise the first differing parts are compared as
                // integers. "5.0" gives 0, "5.0.1" gives 3 - 2 = 1 and "4.9" gives -1, which is
                // stale. An empty stored version reaches Integer.valueOf(""), which throws
                // NumberFormatException. The catch then logs it and defaults are returned, and the
                // stored files are not deleted.
                Integer comparison = Integer.valueOf((i >= storedParts.length || i >= currentParts.length) ? storedParts.length - currentParts.length : Integer.valueOf(storedParts[i]).compareTo(Integer.valueOf(currentParts[i])));
                if (comparison.intValue() >= 0) {
                    upToDate = true;
                }
                if (upToDate) {
                    boolean refreshDue = KeyLengthException.isRefreshDue(stored, Long.parseLong(readStoredTime(this.context, "REMOTE_CONFIG")), InvalidInputException.ConfigSource.REMOTE);
                    if (!this.refreshDisabled && refreshDue) {
                        AnalyticsJobService service = new AnalyticsJobService(InvalidInputException.Endpoints.Url.REMOTE_CONFIG_URL, this.settings, this.handler, null);
                        // With runInline the fetch runs on this thread; otherwise it is queued on
                        // the shared TaskExecutor. In both cases this call still returns the
                        // stored copy.
                        if (service.options.runInline) {
                            service.perform();
                        } else {
                            TaskExecutor.getInstance().executor.execute(service);
                        }
                    }
                    SdkLog.trace();
                    return stored;
                }
                Context context = this.context;
                SdkLog.trace();
                File file = new File(context.getFilesDir(), "REMOTE_CONFIG" + "_DATA");
                File file2 = new File(context.getFilesDir(), "REMOTE_CONFIG" + "_TIME");
                // The time file is removed only when deleteFile reports success for the data file.
                if (SearchIntents.deleteFile(file)) {
                    SearchIntents.deleteFile(file2);
                }
            } else {
                // When nothing is stored, a fetch is started and the defaults below are returned
                // in the meantime.
                AnalyticsJobService service = new AnalyticsJobService(InvalidInputException.Endpoints.Url.REMOTE_CONFIG_URL, this.settings, this.handler, null);
                if (service.options.runInline) {
                    service.perform();
                } else {
                    TaskExecutor.getInstance().executor.execute(service);
                }
            }
        } catch (Exception e) {
            SdkLog.error(e);
        }
        return defaultConfig();
    }

    @Override
    protected final JSONObject defaultConfig() {
        SdkLog.trace();
        JSONObject jSONObject = new JSONObject();
        try {
            // Uses the same "5.0" that loadConfig compares stored versions against.
            jSONObject.put(InvalidInputException.ConfigKey.CONF_VERSION.toString(), "5.0");
            jSONObject.put(InvalidInputException.ConfigKey.CONF_REFRESH_TIME_KEY.toString(), 86400);
            jSONObject.put(InvalidInputException.ConfigKey.CONF_ENDPOINT_URL.toString(), InvalidInputException.Endpoints.Url.DEVICE_INFO_URL.toString());
        } catch (JSONException e) {
            SdkLog.error((Exception) e);
        }
        return jSONObject;
    }

    public static void setFlag(boolean z) {
        flag = z;
    }

    public static boolean isCollectable(int i) {
        // collectableFlags is null until applyNotCollectable has run, so calling this earlier
        // throws NullPointerException. Indexes of 128 and above read as false.
        return collectableFlags.get(i);
    }

    public static JSONArray getNotCollectable() {
        return notCollectable;
    }

    // Every index is collectable unless listed under NOT_COLLECTABLE
    public static void applyNotCollectable(JSONObject jSONObject) {
        JSONArray optJSONArray = jSONObject.optJSONArray(InvalidInputException.ConfigKey.NOT_COLLECTABLE.toString());
        if (optJSONArray != null) {
            // notCollectable keeps the previous array when the new config has none, while the
            // BitSet below is still reset to all collectable.
            notCollectable = optJSONArray;
        }
        collectableFlags = new BitSet(128);
        collectableFlags.set(0, 128, true);
        for (int i = 0; optJSONArray != null && i < optJSONArray.length(); i++) {
            try {
                collectableFlags.set(optJSONArray.getInt(i), false);
            } catch (JSONException e) {
                SdkLog.error((Exception) e);
            }
        }
    }

    public static boolean getFlag() {
        return flag;
    }
}
