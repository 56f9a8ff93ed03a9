package o

/**
 * The installed rewards feature (ConfigurationReader.rewardsFeature); null when absent.
 */
interface RewardsFeature {
    fun openRewardsCards()
}
