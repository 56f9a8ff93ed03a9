/*
 * Holds one mutable PaymentIntent in a static field shared by all callers.
 */
package o;

public final class PaymentTypeHolder {

    public static PaymentIntent intent;

}
