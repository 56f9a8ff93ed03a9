/*
 * Holds constant switches: the static block sets ENABLED to true, DEFAULT_FLAG is false and
 * MIGRATION_VERSION is DISABLED.
 */
package o;

public final class UserProfileDispatcher {

    public static final boolean ENABLED;
    public static final Boolean DEFAULT_FLAG = false;
    public static final MigrationVersion MIGRATION_VERSION = MigrationVersion.DISABLED;

    static {
        ENABLED = true;
    }
}
