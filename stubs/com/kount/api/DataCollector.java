// Stand-in for the Kount device-data collector SDK's com.kount.api.DataCollector (kountdatacollector
// is not served by the package registries reached here). Only the members the app calls. It sends
// no device data anywhere: a collection for a session reports completion for that session id.
package com.kount.api;

import android.content.Context;

public final class DataCollector {
    public static final int ENVIRONMENT_TEST = 1;
    public static final int ENVIRONMENT_PRODUCTION = 2;

    public enum LocationConfig {
        REQUEST_PERMISSION,
        COLLECT,
        SKIP
    }

    public enum Error {
        NO_MERCHANT_ID,
        INVALID_ENVIRONMENT,
        MISSING_CONTEXT,
        INVALID_SESSION_ID,
        NETWORK_ERROR
    }

    public interface CompletionHandler {
        void completed(String sessionID);

        void failed(String sessionID, Error error);
    }

    private static final DataCollector INSTANCE = new DataCollector();

    private int merchantId;
    private int environment;
    private Context context;
    /**
     * Kept but never read in this stub, while the Kount collector uses it to decide whether
     * location data is collected.
     */
    private LocationConfig locationConfig = LocationConfig.REQUEST_PERMISSION;

    private DataCollector() {
    }

    public static DataCollector getInstance() {
        return INSTANCE;
    }

    public void setMerchantID(int merchantId) {
        this.merchantId = merchantId;
    }

    public void setEnvironment(int environment) {
        this.environment = environment;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public void setLocationCollectorConfig(LocationConfig locationConfig) {
        this.locationConfig = locationConfig;
    }

    public void collectForSession(String sessionID, CompletionHandler handler) {
        if (merchantId == 0) {
            handler.failed(sessionID, Error.NO_MERCHANT_ID);
        } else if (environment != ENVIRONMENT_TEST && environment != ENVIRONMENT_PRODUCTION) {
            handler.failed(sessionID, Error.INVALID_ENVIRONMENT);
        } else if (context == null) {
            handler.failed(sessionID, Error.MISSING_CONTEXT);
        } else if (sessionID == null || sessionID.isEmpty()) {
            handler.failed(sessionID, Error.INVALID_SESSION_ID);
        } else {
            handler.completed(sessionID);
        }
    }
}
