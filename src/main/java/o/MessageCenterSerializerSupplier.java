/*
 * Each call to supply builds and returns a new DefaultMigrationSerializer.
 */
package o;

public final class MessageCenterSerializerSupplier implements SerializerSupplier {
    @Override
    public final MigrationSerializer supply() {
        return new DefaultMigrationSerializer();
    }
}
