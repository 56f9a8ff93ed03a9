package o;

/**
 * The entry PaymentMethodLookup gives back for a class, typed to that class.
 */
public interface TypeEntry<T> {
}
