/*
 * Request that forwards its ids to BaseRequest, requires a payload and authorization, and prints
 * the payload in toString.
 */
package o;

public final class ManifestActivityInfo extends BaseRequest implements ManifestChecker {
    private final Payload payload;

    @Override
    public final String toString() {
        return "" + payload + " }";
    }

    public ManifestActivityInfo(
        Payload payload,
        MerchantAccountId authorization,
        BraintreeClient$$ExternalSyntheticLambda0 merchantAccountId
    ) {
        super(authorization, merchantAccountId);

        // These checks run only after super, so BaseRequest has already received a null
        // authorization.
        Preconditions.checkNotNull(payload, "");
        Preconditions.checkNotNull(authorization, "");

        this.payload = payload;
    }
}
