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
        public String key;
        public LDValue value;
        public int version;
        public Integer flagVersion;
        public Integer variation;
        public Boolean trackEvents;
        public Boolean trackReason;
        public Long debugEventsUntilDate;
        public EvaluationReason reason;
        /** Set on the placeholder a deleted flag leaves behind. */
        public Boolean deleted;

        /** An empty flag whose fields a JSON reader (FlagTypeAdapter) fills in. */
        public Flag() {
        }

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
