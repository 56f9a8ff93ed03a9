/*
 * Single-method callback taking two boolean flags, enabled and animate.
 */
package o;

public interface StateListener {
    void onStateChanged(boolean enabled, boolean animate);
}
