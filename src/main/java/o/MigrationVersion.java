package o;

/**
 * Migration state read by UserProfileDispatcher.
 */
public enum MigrationVersion {
    DISABLED
}
