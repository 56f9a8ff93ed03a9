package o;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/**
 * Gives the feedback flows one {@link ApiConfig} per base URL, made on first use: its Retrofit is
 * the XML/JSON feedback client of {@link ApiClient} (client headers, Rx call adapter).
 */
public final class ApiFactory {
    private static final Map<String, ApiConfig> configs = new HashMap<>();

    private ApiFactory() {
    }

    public static synchronized ApiConfig create(Context context, String baseUrl) {
        ApiConfig config = configs.get(baseUrl);
        if (config == null) {
            config = new ApiConfig(new ApiClient(baseUrl).retrofit);
            configs.put(baseUrl, config);
        }
        return config;
    }
}
