/*
 * Implements ConfigSource by reading from the shared ConfigurationReader singleton, which each
 * method creates on first use before touching its source or dialogs. The value reads pass the
 * source's raw value through, normalized or sliced, while session comes from SessionHolder
 * instead.
 */
package o;

import android.content.Context;

public final class ConfigValues implements ConfigSource {
    @Override
    public final String nonEmptyValue() {
        if (ConfigurationReader.instance == null) {
            ConfigurationReader.instance = new ConfigurationReader();
        }
        String rawValue = ConfigurationReader.instance.source.rawValue();
        // Treats an empty string the same as a missing value, so callers see null for both.
        return rawValue == null || rawValue.equals("") ? null : rawValue;
    }

    // Prefixes "249" to the configured value without its first six characters and its last one.
    @Override
    public final String prefixedValue() {
        if (ConfigurationReader.instance == null) {
            ConfigurationReader.instance = new ConfigurationReader();
        }
        String rawValue = ConfigurationReader.instance.source.rawValue();
        String none = null;
        // A null or empty value skips the slicing below and yields an empty string.
        if ((rawValue == null || rawValue.equals("") ? null : rawValue) != null) {
            if (ConfigurationReader.instance == null) {
                ConfigurationReader.instance = new ConfigurationReader();
            }
            String rawValue2 = ConfigurationReader.instance.source.rawValue();
            if (rawValue2 == null || rawValue2.equals("")) {
                rawValue2 = null;
            }
            if (ConfigurationReader.instance == null) {
                ConfigurationReader.instance = new ConfigurationReader();
            }
            String rawValue3 = ConfigurationReader.instance.source.rawValue();
            // Keeps the characters from index 6 up to the one before the last: for the
            // ten-character value abcdefghij that is ghi, giving 249ghi. A value of exactly seven
            // characters yields 249 alone, and a shorter one makes substring throw
            // StringIndexOutOfBoundsException.
            return "249".concat(rawValue2.substring(6,
                    (rawValue3 != null && !rawValue3.equals("") ? rawValue3 : none).length() - 1));
        }
        return "";
    }

    @Override
    public final String rawValue() {
        if (ConfigurationReader.instance == null) {
            ConfigurationReader.instance = new ConfigurationReader();
        }
        return ConfigurationReader.instance.source.rawValue();
    }

    @Override
    public final String session() {
        return SessionHolder.current().sessionId;
    }

    @Override
    public final String dataFor(Context context) {
        if (ConfigurationReader.instance == null) {
            ConfigurationReader.instance = new ConfigurationReader();
        }
        return ConfigurationReader.instance.source.valueFor(context);
    }

    @Override
    public final void showError(Context context) {
        if (ConfigurationReader.instance == null) {
            ConfigurationReader.instance = new ConfigurationReader();
        }
        // The context argument is not used; the title and message are fixed strings.
        ConfigurationReader.instance.dialogs.show("Error", "Sorry, something went wrong. Please try again.");
    }
}
