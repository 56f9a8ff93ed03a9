/*
 * Holds twenty-four dependencies as public final fields, so other code can reach them all through
 * one object. The public constructor takes twenty-three of them and obtains the last from
 * sendAnalyticsEvent$lambda_3.write.write(), then delegates to the private constructor. The
 * private constructor checks every argument for null before it assigns any field. A null argument
 * therefore stops construction, and no field is set.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class Transaction {
    /**
     * Public and final: callers read these fields directly, and nothing can reassign them after
     * construction.
     */
    public final launchAsNewTask task;
    public final getEligibilityType eligibilityType;
    public final setCardNumberCip cip;
    public final setIndicatorColor color;
    public final getGallonsAverage average;
    public final getUuidHelper helper;
    public final getSpentFuelAverage average1;
    public final getSavingsAverage average2;
    public final sendAnalyticsEvent event;
    public final BPIDmeSaveResponse response;
    public final getActivityTime time;
    public final getStatusCip cip1;
    public final CipUserIdentityRepository$$ExternalSyntheticLambda5 lambda;
    public final getLeftForThreshold threshold;
    public final SalesforceAccessTokenRepository$$ExternalSyntheticLambda4 lambda1;
    public final setFuelAmountType type;
    public final getCategory category;
    public final getRewards rewards;
    public final getEligibilityProgress progress;
    public final SubscriptionResponse response1;
    public final getPayPalCurrencyIsoCode code;
    public final setPromoCode code1;
    public final StartChallengeRequest request;
    public final sendAnalyticsEvent$lambda_3 lambda_;

    // Uses the default instance for the last dependency.
    public Transaction(launchAsNewTask task, getEligibilityType eligibilityType, setCardNumberCip cip, setIndicatorColor color, getGallonsAverage average, getUuidHelper helper, getSpentFuelAverage average1, getSavingsAverage average2, sendAnalyticsEvent event, BPIDmeSaveResponse response, getActivityTime time, getStatusCip cip1, CipUserIdentityRepository$$ExternalSyntheticLambda5 lambda, getLeftForThreshold threshold, SalesforceAccessTokenRepository$$ExternalSyntheticLambda4 lambda1, setFuelAmountType type, getCategory category, getRewards rewards, getEligibilityProgress progress, SubscriptionResponse response1, getPayPalCurrencyIsoCode code, setPromoCode code1, StartChallengeRequest request) {
        // If write.write() returns an object of another type, the cast throws ClassCastException
        // before any null check runs. A null result passes the cast and is rejected later by the
        // private constructor.
        this(task, eligibilityType, cip, color, average, helper, average1, average2, event, response, time, cip1, lambda, threshold, lambda1, type, category, rewards, progress, response1, code, code1, request, (sendAnalyticsEvent$lambda_3) sendAnalyticsEvent$lambda_3.write.write());
    }

    /**
     * Private, so code outside this class cannot pass its own value for the last dependency and
     * must use the public constructor.
     */
    private Transaction(launchAsNewTask task, getEligibilityType eligibilityType, setCardNumberCip cip, setIndicatorColor color, getGallonsAverage average, getUuidHelper helper, getSpentFuelAverage average1, getSavingsAverage average2, sendAnalyticsEvent event, BPIDmeSaveResponse response, getActivityTime time, getStatusCip cip1, CipUserIdentityRepository$$ExternalSyntheticLambda5 lambda, getLeftForThreshold threshold, SalesforceAccessTokenRepository$$ExternalSyntheticLambda4 lambda1, setFuelAmountType type, getCategory category, getRewards rewards, getEligibilityProgress progress, SubscriptionResponse response1, getPayPalCurrencyIsoCode code, setPromoCode code1, StartChallengeRequest request, sendAnalyticsEvent$lambda_3 lambda_) {
        // Each check throws on a null argument. The checks run in parameter order, so the first
        // null argument in that order stops construction.
        Intrinsics.checkNotNullParameter(task, "");
        Intrinsics.checkNotNullParameter(eligibilityType, "");
        Intrinsics.checkNotNullParameter(cip, "");
        Intrinsics.checkNotNullParameter(color, "");
        Intrinsics.checkNotNullParameter(average, "");
        Intrinsics.checkNotNullParameter(helper, "");
        Intrinsics.checkNotNullParameter(average1, "");
        Intrinsics.checkNotNullParameter(average2, "");
        Intrinsics.checkNotNullParameter(event, "");
        Intrinsics.checkNotNullParameter(response, "");
        Intrinsics.checkNotNullParameter(time, "");
        Intrinsics.checkNotNullParameter(cip1, "");
        Intrinsics.checkNotNullParameter(lambda, "");
        Intrinsics.checkNotNullParameter(threshold, "");
        Intrinsics.checkNotNullParameter(lambda1, "");
        Intrinsics.checkNotNullParameter(type, "");
        Intrinsics.checkNotNullParameter(category, "");
        Intrinsics.checkNotNullParameter(rewards, "");
        Intrinsics.checkNotNullParameter(progress, "");
        Intrinsics.checkNotNullParameter(response1, "");
        Intrinsics.checkNotNullParameter(code, "");
        Intrinsics.checkNotNullParameter(code1, "");
        Intrinsics.checkNotNullParameter(request, "");
        // The last dependency is checked like the others, so a null from write.write() also fails
        // here.
        Intrinsics.checkNotNullParameter(lambda_, "");
        // Assignments come after all the checks, so a failed check leaves no field of this
        // instance written.
        this.task = task;
        this.eligibilityType = eligibilityType;
        this.cip = cip;
        this.color = color;
        this.average = average;
        this.helper = helper;
        this.average1 = average1;
        this.average2 = average2;
        this.event = event;
        this.response = response;
        this.time = time;
        this.cip1 = cip1;
        this.lambda = lambda;
        this.threshold = threshold;
        this.lambda1 = lambda1;
        this.type = type;
        this.category = category;
        this.rewards = rewards;
        this.progress = progress;
        this.response1 = response1;
        this.code = code;
        this.code1 = code1;
        this.request = request;
        this.lambda_ = lambda_;
    }
}
