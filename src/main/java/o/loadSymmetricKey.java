package o;

/**
 * Supplies an instance of T on each get (a provider of an injected value).
 */
public interface loadSymmetricKey<T> {
    T get();
}
