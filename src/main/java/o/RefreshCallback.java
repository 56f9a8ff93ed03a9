/*
 * Single-method callback invoked to request a refresh, with no arguments.
 */
package o;

public interface RefreshCallback {
    void onRefresh();
}
