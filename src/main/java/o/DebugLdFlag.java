package o;

/**
 * A feature flag row of the debug flag list: its display name, its flag key and whether it is on.
 * ConfigurationListAdapter rebuilds it with a new state instead of changing it.
 */
public final class DebugLdFlag {
    public final String name;
    public final String key;
    public final boolean enabled;

    public DebugLdFlag(String name, String key, boolean enabled) {
        this.name = name;
        this.key = key;
        this.enabled = enabled;
    }
}
