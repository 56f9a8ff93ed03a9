package o;

import android.content.Context;

import io.reactivex.Single;

/**
 * Where the start-up check (ConditionalTest) reads the minimum version and loads the configuration
 * (ConfigurationReader.configSource; nothing registers one yet).
 */
public interface DowntimeConfigSource {
    String getMinVersion(Context context);

    Single<?> fetchConfig(Context context);
}
