package o;

/**
 * The sources a referral registration comes from (AbstractRegistrationHelper.trackReferralRegistration
 * tells the link source from a manual one).
 */
final class ReferralTypes {
    // Guess: no file pins the link source's value.
    private static final String LINK = "link";

    private ReferralTypes() {
    }

    static String getLinkType() {
        return LINK;
    }
}
