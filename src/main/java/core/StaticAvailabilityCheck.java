/*
 * Reports availability by reading the static FeatureState.enabled flag on each call.
 */
package core;

import o.AvailabilityCheck;

public final class StaticAvailabilityCheck implements AvailabilityCheck {
    @Override
    public final boolean isAvailable() {
        return FeatureState.enabled;
    }
}
