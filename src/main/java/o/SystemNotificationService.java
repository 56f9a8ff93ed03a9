/*
 * Converts metres to miles by dividing by 1609.344 metres per mile.
 */
package o;

public final class SystemNotificationService implements DistanceConverter {
    @Override
    public final float convert(int meters) {
        return (float) (((double) meters) / 1609.344d);
    }
}
