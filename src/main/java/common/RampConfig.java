/*
 * Supplies the ramp configuration as a JSONObject, loaded once in the constructor. loadConfig
 * prefers the cached copy. When no cache exists, it starts a fetch job and returns built-in
 * defaults. When the cache has expired, it starts a fetch but still returns the stale cache. Fetch
 * jobs run on the calling thread or on the shared executor, as their settings decide, and any
 * exception during loading falls back to the defaults.
 */
package common;

import android.content.Context;
import android.os.Handler;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class RampConfig extends ConfigBase {
    private Context context;
    private Handler handler;
    JSONObject config;
    private ConfigRequest request;
    private String refreshTimeKey;

    public RampConfig(ConfigRequest request, Handler handler) {
        super();
        this.refreshTimeKey = ConfigConstants.Key.CONF_REFRESH_TIME_KEY.toString();
        this.context = request.context;
        this.request = request;
        this.handler = handler;
        // The request, context and handler are assigned first because loadConfig reads them.
        this.config = this.loadConfig();
        try {
            this.config.toString(2);
            ConfigLogger.logEvent();
        }
        catch(JSONException e) {
            return;
        }
    }

    @Override
    protected final JSONObject loadConfig() {
        JSONObject cached;
        try {
            cached = ConfigBase.readCache("RAMP_CONFIG", this.request.context);
            if(cached == null) {
                ConfigFetchJob job = new ConfigFetchJob(ConfigConstants.Urls.instance.RAMP_CONFIG_URL, this.request, this.handler, null);
                // fetch on the calling thread or hand the job to the shared executor
                if(job.settings.synchronous) {
                    job.fetch();
                }
                else {
                    JobManager.getInstance().executor.execute(job);
                }
                // Defaults are returned without waiting for the job, even when the job ran
                // synchronously just above.
                return this.defaultConfig();
            }

            // The stored refresh value must parse as a long; a missing or non-numeric value throws
            // NumberFormatException, and the catch below then returns the defaults instead of the
            // cache.
            if(ConfigBase.isExpired(cached, Long.parseLong(this.getStringValue(this.context, "RAMP_CONFIG")), ConfigConstants.Source.RAMP)) {
                ConfigLogger.logEvent();
                ConfigFetchJob job = new ConfigFetchJob(ConfigConstants.Urls.instance.RAMP_CONFIG_URL, this.request, this.handler, null);
                if(job.settings.synchronous) {
                    job.fetch();
                }
                else {
                    JobManager.getInstance().executor.execute(job);
                }
            }

            return cached;
        }
        catch(Exception e) {
            ConfigLogger.logError(e);
            return this.defaultConfig();
        }
    }

    /**
     * Builds one closed section: not open, threshold 0, minimum version "4.4.0" and three empty
     * lists. A put failure is logged and the partly filled section is still returned.
     */
    private JSONObject defaultSection() {
        JSONObject section = new JSONObject();
        try {
            section.put(ConfigConstants.Key.OPEN.toString(), false);
            section.put(ConfigConstants.Key.RAMP_THRESHOLD.toString(), 0);
            section.put(ConfigConstants.Key.MIN_VERSION.toString(), "4.4.0");
            section.put(ConfigConstants.Key.EXCLUDED.toString(), new JSONArray());
            section.put(ConfigConstants.Key.APP_IDS.toString(), new JSONArray());
            section.put(ConfigConstants.Key.APP_SOURCES.toString(), new JSONArray());
        }
        catch(Exception e) {
            e.getLocalizedMessage();
            ConfigLogger.logEvent();
        }

        return section;
    }

    @Override
    protected final JSONObject defaultConfig() {
        ConfigLogger.logEvent();
        JSONObject defaults = new JSONObject();
        try {
            // Each of the four keys gets its own fresh section object, so changing one section
            // leaves the others as they are.
            defaults.put("s", this.defaultSection());
            defaults.put("hw", this.defaultSection());
            defaults.put("ts", this.defaultSection());
            defaults.put("td", this.defaultSection());
            defaults.put(ConfigConstants.Key.CONF_REFRESH_TIME_KEY.toString(), 7200);
        }
        catch(JSONException e) {
            ConfigLogger.logError(e);
        }

        return defaults;
    }
}
