/*
 * Holds a repeat interval and a delay in milliseconds, defaulting to one hour and five minutes;
 * the chaining setters raise smaller values to a floor.
 */
package o;

public abstract class VerifyOTPRequest implements ConfigBuilder<SyncConfig> {
    public int intervalMillis = 60 * 60 * 1000;
    public int delayMillis = 5 * 60 * 1000;

    // Never shorter than 15 minutes.
    public final VerifyOTPRequest setIntervalMillis(int i) {
        // For example, 600000 becomes 900000.
        this.intervalMillis = i < 15 * 60 * 1000 ? 15 * 60 * 1000 : i;
        return this;
    }

    // Never shorter than 5 minutes.
    public final VerifyOTPRequest setDelayMillis(int i) {
        this.delayMillis = i <= 5 * 60 * 1000 ? 5 * 60 * 1000 : i;
        return this;
    }
}
