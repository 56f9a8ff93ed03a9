/*
 * Builds the referral entry shown from the rewards area inside a SharePointsButton. On tap it
 * opens the same referral screen as ReferralAccountItem. The only differences are the layout it
 * inflates and the event name it tracks.
 */
package com.bp.mobile.bpme.sharepointslibrary.view

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.bp.mobile.bpme.uk.R
import shared.EventTracker
import shared.Setup
import shared.SlideDirection

class RewardsReferralItem(private val button: SharePointsButton) : () -> Unit {

    override fun invoke() {
        inflateItem()
    }

    fun inflateItem() {
        // The layout attaches to the button and View.inflate returns the button, so the listener
        // below goes on the whole button.
        val container = View.inflate(button.context, R.layout.sharepoints_rewards_referral, button)

        container.layoutParams = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        )

        container.setOnClickListener {
            openFromRewards(it)
        }
    }

    companion object {
        fun openFromRewards(view: View) {
            if (EventTracker.instance == null) EventTracker.instance = EventTracker()
            // dialogManager must be set on Setup before the tap, since it is force-unwrapped
            // below.
            EventTracker.instance!!.trackEvent(view.context, "ReferralScreenOpenedFromRewards")

            if (Setup.instance == null) Setup.instance = Setup()
            Setup.instance!!.dialogManager!!.openReferralScreen(SlideDirection.SLIDE_RIGHT)
        }
    }
}
