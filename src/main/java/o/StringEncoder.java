/*
 * Package-private constructors either set SignalTemplate's name, enabled flag and value, or leave
 * the inherited defaults.
 */
package o;

public final class StringEncoder extends SignalTemplate {

    StringEncoder(String name, boolean enabled, int value) {
        this.name = name;
        this.enabled = enabled;
        this.value = value;
    }

    StringEncoder() {
    }
}
