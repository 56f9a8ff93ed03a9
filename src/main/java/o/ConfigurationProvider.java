/*
 * Gives the list of DebugLdFlag items and adds a flag with an index.
 */
package o;

import java.util.ArrayList;

public interface ConfigurationProvider {

    void add(DebugLdFlag debugLdFlag, int index);

    ArrayList<DebugLdFlag> getItems();
}
