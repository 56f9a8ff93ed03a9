package o;

/**
 * Parent of PaymentAccount; its one subclass uses no member of it.
 */
public abstract class PaymentAccountBase {
}
