/*
 * Runs a supplied value provider and returns its result, typed per call.
 */
package o;

public interface ProviderRunner {

    interface Provider<T> {
        T get();
    }

    <T> T run(Provider<T> provider);
}
