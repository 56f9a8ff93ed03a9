package o;

/**
 * The default of the enhanced-downtime flag (ConditionalTest): no maintenance mode (guess).
 */
public final class InteractionClauseCriteria {
    public static final InteractionClauseCriteria INSTANCE = new InteractionClauseCriteria();

    public static String getDefaultValue() {
        return "{\"maintenanceMode\":false}";
    }
}
