/*
 * Implements ConfigurationProvider by forwarding getItems and add to static FeatureFlags methods
 * and keeps no state of its own; add first passes the flag to Checks.checkParam.
 */
package o;

import java.util.ArrayList;

public final class ConfigurationWildCardListener implements ConfigurationProvider {

    @Override
    public final ArrayList<DebugLdFlag> getItems() {
        FeatureFlags flags = FeatureFlags.INSTANCE;
        return FeatureFlags.getItems();
    }

    @Override
    public final void add(DebugLdFlag debugLdFlag, int index) {
        Checks.checkParam(debugLdFlag, "");
        FeatureFlags flags = FeatureFlags.INSTANCE;
        FeatureFlags.add(debugLdFlag, index);
    }
}
