/*
 * Provider that also exposes its factory, an argument array and an instance.
 */
package app;

public interface InstanceProvider<T> extends BaseProvider<T> {
    ProviderFactory<T> getFactory();

    Object[] getArguments();

    T getInstance();
}
