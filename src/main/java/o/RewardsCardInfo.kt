package o

import android.content.Context
import com.bp.mobile.bpme.uk.R

/** The account screen's loyalty card (ConfigurationReader.loyaltyCard, registered by BPApplication): the rewards card, named and drawn as the home tile and the linked cards list show it. */
class RewardsCardInfo : LoyaltyCardInfo {
    override fun name(context: Context?) = context?.getString(R.string.home_rewards_card_tile_title).orEmpty()

    override fun iconRes() = R.drawable.ic_icon_card_rewards_present
}
