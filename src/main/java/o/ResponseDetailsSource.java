/*
 * Lookup bound to the one AnalyticsClient given at construction. read returns
 * LinkedCardRequestBody.write for that client and null for any other, and contains is true exactly
 * when read is non-null. isEmpty is always false.
 */
package o;

import java.util.Iterator;
import java.util.List;

final class ResponseDetailsSource implements UpdateEmailOrMobileNumberDataSealed$UpdateEmailOrMobileNumberRequestCIP {
    private final AnalyticsClient client;

    @Override // o.UpdateEmailOrMobileNumberDataSealed$UpdateEmailOrMobileNumberRequestCIP
    public final boolean isEmpty() {
        return false;
    }

    public ResponseDetailsSource(AnalyticsClient analyticsClient) {
        // A null client is rejected by Checks.checkNotNull here and on every lookup.
        Checks.checkNotNull(analyticsClient, "");
        this.client = analyticsClient;
    }

    @Override // o.UpdateEmailOrMobileNumberDataSealed$UpdateEmailOrMobileNumberRequestCIP
    public final boolean contains(AnalyticsClient analyticsClient) {
        Checks.checkNotNull(analyticsClient, "");
        return read(analyticsClient) != null;
    }

    @Override // o.UpdateEmailOrMobileNumberDataSealed$UpdateEmailOrMobileNumberRequestCIP
    public final SalesforceUserIdentityRepository$$ExternalSyntheticLambda1 read(AnalyticsClient analyticsClient) {
        Checks.checkNotNull(analyticsClient, "");
        // Matching goes through Checks.areEqual against the stored client.
        if (Checks.areEqual(analyticsClient, this.client)) {
            return (SalesforceUserIdentityRepository$$ExternalSyntheticLambda1) LinkedCardRequestBody.write;
        }
        return null;
    }

    @Override // java.lang.Iterable
    public final Iterator<SalesforceUserIdentityRepository$$ExternalSyntheticLambda1> iterator() {
        // Iteration ignores the stored client and walks PaymentResultRTMD.ITEMS.
        return ((List) PaymentResultRTMD.ITEMS).iterator();
    }
}
