package o;

/**
 * Injection provider under the name its callers use: javax.inject.Provider, whose get() returns the
 * provided instance.
 */
public interface AddCreditCardDetails extends javax.inject.Provider<Object> {
}
