package o;

public final class EngagementData implements SerializerSupplier {
    /**
     * Every call returns a new DefaultMigrationSerializer, not a shared one.
     */
    @Override
    public final MigrationSerializer create() {
        return new DefaultMigrationSerializer();
    }
}
