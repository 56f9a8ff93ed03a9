package o

/** The rewards service the service locator holds as rewardsService. */
interface RewardsService {
    /** What the user's points are worth, in money. */
    fun getPointValue(): Double

    fun getRewardsSectionDowntime(): com.bp.mobile.bpme.commonlibrary.model.RewardsSectionDowntime
}
