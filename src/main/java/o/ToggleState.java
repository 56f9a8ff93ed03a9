/*
 * Mutable flag holder with a static field for a shared instance.
 */
package o;

public final class ToggleState {
    public static ToggleState instance;
    public boolean enabled;

}
