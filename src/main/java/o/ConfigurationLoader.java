/*
 * Interface with no methods; ConfigurationContext returns it for sources and callbacks.
 */
package o;

public interface ConfigurationLoader {
}
