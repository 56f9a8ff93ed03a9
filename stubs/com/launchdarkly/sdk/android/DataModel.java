package com.launchdarkly.sdk.android;

import com.launchdarkly.sdk.EvaluationReason;
import com.launchdarkly.sdk.LDValue;

/**
 * Stand-in for the LaunchDarkly Android client SDK's DataModel (the SDK is not served by any
 * registry): the stored state of one feature flag, read from and written to JSON with Gson.
 */
public abstract class DataModel {
    private DataModel() {
    }

    public static final class Flag {
        public final String key;
        public final LDValue value;
        public final int version;
        public final Integer flagVersion;
        public final Integer variation;
        public final Boolean trackEvents;
        public final Boolean trackReason;
        public final Long debugEventsUntilDate;
        public final EvaluationReason reason;

        public Flag(String key, LDValue value, int version, Integer flagVersion, Integer variation,
                    boolean trackEvents, boolean trackReason, Long debugEventsUntilDate,
                    EvaluationReason reason) {
            this.key = key;
            this.value = value;
            this.version = version;
            this.flagVersion = flagVersion;
            this.variation = variation;
            this.trackEvents = trackEvents ? Boolean.TRUE : null;
            this.trackReason = trackReason ? Boolean.TRUE : null;
            this.debugEventsUntilDate = debugEventsUntilDate;
            this.reason = reason;
        }
    }
}
