/*
 * A StatusProvider that also reports through isReady whether it is ready.
 */
package o;

public interface ReadinessCheck extends StatusProvider {
    boolean isReady();
}
