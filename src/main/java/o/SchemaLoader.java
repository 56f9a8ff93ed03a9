package o;

/**
 * Loads the full runtime schema if available.
 */
final class SchemaLoader {
    /**
     * Null when the full schema class is not on the classpath, so callers of fullSchema must
     * handle null.
     */
    private static final InstanceSchema FULL_SCHEMA = loadFullSchema();
    private static final InstanceSchema LITE_SCHEMA = new LiteInstanceSchema();

    static InstanceSchema fullSchema() {
        return FULL_SCHEMA;
    }

    static InstanceSchema liteSchema() {
        return LITE_SCHEMA;
    }

    /**
     * Gets the full schema by reflection, or {@code null} if not available.
     */
    private static InstanceSchema loadFullSchema() {
        try {
            Class<?> clazz = Class.forName("com.google.crypto.tink.shaded.protobuf.NewInstanceSchemaFull");
            return (InstanceSchema) clazz.getDeclaredConstructor().newInstance();
        } catch (Exception e) {
            // Any failure, whether a missing class or a failing constructor, counts as
            // unavailable.
            return null;
        }
    }
}
