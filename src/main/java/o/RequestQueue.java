/*
 * Consumer of a loyalty card provisioning response that hides the loading indicator and then posts
 * either an enrolled or a not-enrolled state to the manager's enrollmentState.
 */
package o;

import com.bp.mobile.bpme.commonlibrary.api.model.LoyaltyCardProvisionedResponse;

public final class RequestQueue implements getCachedJWT$lambda_14 {
    private LoyaltyCardManager manager;

    public RequestQueue(LoyaltyCardManager manager) {
        this.manager = manager;
    }

    @Override // o.getCachedJWT$lambda_14
    public final void accept(Object obj) {
        LoyaltyCardManager loyaltyCardManager = this.manager;
        // Casting throws ClassCastException if any other type is passed in.
        LoyaltyCardProvisionedResponse loyaltyCardProvisionedResponse = (LoyaltyCardProvisionedResponse) obj;
        // Hidden before the check, so the loader is dismissed for both outcomes.
        UiHelper.hideLoading();
        // NotEnrolled is posted when the response status is false or the enrolled partner value is
        // null or empty; otherwise Enrolled carries that partner value.
        if (!loyaltyCardProvisionedResponse.getLoyaltyCardProvisionedResponse().getResponseStatus() || loyaltyCardProvisionedResponse.getLoyaltyCardProvisionedResponse().getEnrolledPartner() == null || loyaltyCardProvisionedResponse.getLoyaltyCardProvisionedResponse().getEnrolledPartner().isEmpty()) {
            loyaltyCardProvisionedResponse.getLoyaltyCardProvisionedResponse().getResponseStatus();
            loyaltyCardProvisionedResponse.getLoyaltyCardProvisionedResponse().getErrorCode();
            loyaltyCardProvisionedResponse.getLoyaltyCardProvisionedResponse().getErrorDescription();
            loyaltyCardManager.enrollmentState.postValue(PartnerEnrollmentState.NotEnrolled.INSTANCE);
            return;
        }
        loyaltyCardManager.enrollmentState.postValue(new PartnerEnrollmentState.Enrolled(loyaltyCardProvisionedResponse.getLoyaltyCardProvisionedResponse().getEnrolledPartner()));
    }
}
