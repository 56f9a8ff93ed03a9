package o;

/**
 * The payment intent PaymentTypeHolder keeps process-wide; no caller reads a member of it.
 */
public interface PaymentIntent {
}
