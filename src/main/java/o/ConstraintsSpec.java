/*
 * Holds work constraints (network type, battery, charging, idle, storage, and content-URI triggers
 * with two delays) as public mutable fields, with value-based equals and hashCode over them.
 * Instances come from the no-argument constructor, which keeps the field defaults, from the
 * private Builder path used for DEFAULT, or from the copy constructor. The Builder path checks the
 * API level before taking the content triggers and delays. Equality compares every scalar field
 * first and then the UriSet by its contents.
 */
package o;

import android.os.Build;

import androidx.work.NetworkType;

public final class ConstraintsSpec {
    /**
     * Built from a fresh Builder, so all flags are false, the network is NOT_REQUIRED, both delays
     * are -1 and the trigger set is empty.
     */
    public static final ConstraintsSpec DEFAULT = new ConstraintsSpec(new Builder());
    /**
     * Both delays start at -1; the Builder path overwrites them only on API 24 and above.
     */
    public long contentMaxDelayMillis = -1;
    public UriSet contentUriTriggers = new UriSet();
    public long contentUpdateDelayMillis = -1;
    public NetworkType networkType = NetworkType.NOT_REQUIRED;
    public boolean requiresBatteryNotLow;
    public boolean requiresCharging;
    public boolean requiresDeviceIdle;
    public boolean requiresStorageNotLow;

    public static final class Builder {
        boolean requiresBatteryNotLow = false;
        boolean requiresCharging = false;
        boolean requiresDeviceIdle = false;
        NetworkType networkType = NetworkType.NOT_REQUIRED;
        boolean requiresStorageNotLow = false;
        long contentUpdateDelayMillis = -1;
        long contentMaxDelayMillis = -1;
        UriSet contentUriTriggers = new UriSet();
    }

    public ConstraintsSpec() {
    }

    private ConstraintsSpec(Builder builder) {
        this.requiresBatteryNotLow = builder.requiresBatteryNotLow;
        // Through the Builder path requiresDeviceIdle ends false whatever the builder holds and
        // whatever the API level.
        if (Build.VERSION.SDK_INT >= 23) {
            boolean z = builder.requiresDeviceIdle;
        }
        this.requiresDeviceIdle = false;
        this.networkType = builder.networkType;
        this.requiresCharging = builder.requiresCharging;
        this.requiresStorageNotLow = builder.requiresStorageNotLow;
        // Below API 24 the field initializers stay: an empty UriSet and -1 for both delays.
        if (Build.VERSION.SDK_INT >= 24) {
            this.contentUriTriggers = builder.contentUriTriggers;
            this.contentUpdateDelayMillis = builder.contentUpdateDelayMillis;
            this.contentMaxDelayMillis = builder.contentMaxDelayMillis;
        }
    }

    /**
     * Copies the flags and network type and shares the same UriSet object rather than building a
     * new one; the two delay fields are not copied and keep -1.
     */
    public ConstraintsSpec(ConstraintsSpec constraintsSpec) {
        this.requiresBatteryNotLow = constraintsSpec.requiresBatteryNotLow;
        this.requiresDeviceIdle = constraintsSpec.requiresDeviceIdle;
        this.networkType = constraintsSpec.networkType;
        this.requiresCharging = constraintsSpec.requiresCharging;
        this.requiresStorageNotLow = constraintsSpec.requiresStorageNotLow;
        this.contentUriTriggers = constraintsSpec.contentUriTriggers;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ConstraintsSpec constraintsSpec = (ConstraintsSpec) obj;
        // networkType is an enum, so != compares identity, which matches value equality for enum
        // constants.
        if (this.requiresBatteryNotLow != constraintsSpec.requiresBatteryNotLow || this.requiresDeviceIdle != constraintsSpec.requiresDeviceIdle || this.requiresCharging != constraintsSpec.requiresCharging || this.requiresStorageNotLow != constraintsSpec.requiresStorageNotLow || this.contentUpdateDelayMillis != constraintsSpec.contentUpdateDelayMillis || this.contentMaxDelayMillis != constraintsSpec.contentMaxDelayMillis || this.networkType != constraintsSpec.networkType) {
            return false;
        }
        // Reached only when every scalar field matches; UriSet.equals then compares the contained
        // entries as sets.
        return this.contentUriTriggers.equals(constraintsSpec.contentUriTriggers);
    }

    @Override
    public final int hashCode() {
        int hashCode = this.networkType.hashCode();
        int z = this.requiresBatteryNotLow ? 1 : 0;
        // Standard 31-multiplier fold: each boolean adds 1 or 0 after the running hash is
        // multiplied by 31.
        hashCode = (((((hashCode * 31) + z) * 31 + (this.requiresDeviceIdle ? 1 : 0)) * 31 + (this.requiresCharging ? 1 : 0)) * 31 + (this.requiresStorageNotLow ? 1 : 0)) * 31;
        long j = this.contentUpdateDelayMillis;
        // A long is folded to int by XOR-ing its high and low 32 bits; for the default -1 both
        // halves are all ones, so the fold is 0 and adds nothing.
        hashCode = (hashCode + ((int) (j ^ (j >>> 32)))) * 31;
        j = this.contentMaxDelayMillis;
        return ((hashCode + ((int) (j ^ (j >>> 32)))) * 31) + this.contentUriTriggers.hashCode();
    }
}
