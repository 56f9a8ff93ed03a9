/*
 * Availability check that reports false on every call.
 */
package o;

public final class NeverAvailable implements AvailabilityCheck {
    @Override
    public final boolean isAvailable() {
        return false;
    }
}
