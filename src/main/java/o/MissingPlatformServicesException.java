/*
 * Single-method callback interface whose handle takes no arguments and returns nothing.
 */
package o;

public interface MissingPlatformServicesException {
    void handle();
}
