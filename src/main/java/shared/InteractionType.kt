package shared

/**
 * Which share-points item a SharePointsButton shows, and where it sits.
 */
enum class InteractionType {
    REFERRAL_ACCOUNT,
    REFERRAL_REWARDS,
    GIFTING_ACCOUNT,
    GIFTING_REWARDS
}
