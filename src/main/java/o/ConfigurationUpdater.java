/*
 * Told by ConfigurationListAdapter.update of a changed DebugLdFlag and its row position.
 */
package o;

public interface ConfigurationUpdater {

    void updateItem(DebugLdFlag debugLdFlag, int position);
}
