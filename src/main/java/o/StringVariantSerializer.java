/*
 * Factory whose createNotificationType returns a new StringVariant on each call.
 */
package o;

public final class StringVariantSerializer implements SystemInfoService$DisplayInformation {
    @Override // o.SystemInfoService$DisplayInformation
    public final DistanceConverter createNotificationType() {
        return new StringVariant();
    }
}
