/*
 * Gives a configuration object and a Configurable for a given option.
 */
package o;

public interface Configurable extends getUserConsents$lambda_20 {
    BraintreeClient$$ExternalSyntheticLambda0 getConfiguration();

    Configurable withOption(getAuthorizationFingerprint option);
}
