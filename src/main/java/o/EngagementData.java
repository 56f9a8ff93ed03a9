package o;

public final class EngagementData implements SerializerSupplier {
    /**
     * Every call returns a new NeverAvailable check, not a shared one.
     */
    @Override
    public final AvailabilityCheck create() {
        return new NeverAvailable();
    }
}
