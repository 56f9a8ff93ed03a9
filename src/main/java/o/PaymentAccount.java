/*
 * Declares a final account type that adds no members to PaymentAccountBase.
 */
package o;

public final class PaymentAccount extends PaymentAccountBase {
}
