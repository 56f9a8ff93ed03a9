package o;

/**
 * The location provider the pre-order screen asks (Android's LocationManager).
 */
public class LocationOptions extends LocationManagerProvider {
}
