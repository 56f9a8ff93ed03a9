/*
 * Immutable holder that pairs a typed key with its value and a flag saying whether the entry is
 * writable.
 */
package o;

public final class ConfigEntry<T> {
    
    final boolean writable;
    final ConfigKey<T> params;
    final T value;
    
    public ConfigEntry(ConfigKey<T> params, T value, boolean writable) {
        this.params = params;
        this.value = value;
        this.writable = writable;
    }
}
