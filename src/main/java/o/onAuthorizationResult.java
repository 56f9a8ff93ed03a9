/*
 * Extends one interface and adds a single no-argument method that returns a setMerchantAccountId.
 */
package o;

public interface onAuthorizationResult extends BraintreeClient$$ExternalSyntheticLambda0 {
    setMerchantAccountId RemoteActionCompatParcelizer();
}
