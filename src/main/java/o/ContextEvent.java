/*
 * Immutable event records that pair a timestamp with an LDContext from the LaunchDarkly SDK. The
 * base holds only those two fields, and the index and identify variants add nothing to it. A
 * custom event adds a key, data and an optional metric, and an evaluation event adds a flag's
 * evaluation details. All fields are final and package-visible, so they are set once at
 * construction and read directly by other code in package o.
 */
package o;

import com.launchdarkly.sdk.EvaluationReason;
import com.launchdarkly.sdk.LDContext;
import com.launchdarkly.sdk.LDValue;

public class ContextEvent {
    final long timestamp;
    final LDContext context;

    public ContextEvent(long timestamp, LDContext context) {
        this.timestamp = timestamp;
        this.context = context;
    }

    public static final class IndexEvent extends ContextEvent {
        public IndexEvent(long timestamp, LDContext context) {
            super(timestamp, context);
        }
    }

    public static final class IdentifyEvent extends ContextEvent {
        public IdentifyEvent(long timestamp, LDContext context) {
            super(timestamp, context);
        }
    }

    public static final class CustomEvent extends ContextEvent {
        final String key;
        final LDValue data;
        /**
         * Boxed so the metric can be absent, as null, rather than being forced to zero.
         */
        final Double metricValue;
        public CustomEvent(long timestamp, String key, LDContext context, LDValue data, Double metricValue) {
            super(timestamp, context);
            this.key = key;
            // normalize turns a Java null into the SDK's JSON null value, so code reading data
            // never has to check for null.
            this.data = LDValue.normalize(data);
            this.metricValue = metricValue;
        }
    }

    public static final class EvaluationEvent extends ContextEvent {
        final String flagKey;
        final int version;
        final int variation;
        final LDValue value;
        final LDValue defaultValue;
        final EvaluationReason reason;
        final String prereqOf;
        final boolean trackEvents;
        /**
         * Boxed, so it can be null, unlike the primitive fields around it.
         */
        final Long debugEventsUntilDate;
        /**
         * Stored exactly as passed, like every field here, with no check against trackEvents or
         * reason.
         */
        final boolean requireExperimentData;

        public EvaluationEvent(
                long timestamp,
                String flagKey,
                LDContext context,
                int version,
                int variation,
                LDValue value,
                LDValue defaultValue,
                EvaluationReason reason,
                String prereqOf,
                boolean trackEvents,
                Long debugEventsUntilDate,
                boolean requireExperimentData
                ) {
            super(timestamp, context);
            this.flagKey = flagKey;
            this.version = version;
            this.variation = variation;
            this.value = value;
            this.defaultValue = defaultValue;
            this.reason = reason;
            this.prereqOf = prereqOf;
            this.trackEvents = trackEvents;
            this.debugEventsUntilDate = debugEventsUntilDate;
            this.requireExperimentData = requireExperimentData;
        }
    }
}
