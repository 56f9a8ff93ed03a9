package o;

import java.util.Map;

/**
 * Reads the "enabled" entry of a configuration's values (WalletRepository's lifecycle and
 * configuration settings).
 */
public final class ConfigParser {
    public final Entry entry;

    public ConfigParser(Map<String, String> values) {
        this.entry = new Entry(values);
    }

    public static final class Entry {
        private final Map<String, String> values;

        Entry(Map<String, String> values) {
            this.values = values;
        }

        // The key name is a guess: the callers only ask whether the entry is enabled.
        public boolean isEnabled() {
            return values != null && Boolean.parseBoolean(values.get("enabled"));
        }
    }
}
