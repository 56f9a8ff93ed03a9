package core;

/** The shared on/off flag that StaticAvailabilityCheck reports; off until set. */
public final class FeatureState {
    public static volatile boolean enabled;

    private FeatureState() {
    }
}
