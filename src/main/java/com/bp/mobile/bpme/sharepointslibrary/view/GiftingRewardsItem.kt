/*
 * Builds the gifting entry shown from the rewards area inside a SharePointsButton. On tap it logs
 * an event, then the flags given at construction pick one outcome. It either shows a generic error
 * alert, opens the referral dialog with the pickup code, or slides in the gifting screen.
 * SharePointsButton runs it as a deferred function only when gifting is enabled and data is
 * available.
 */
package com.bp.mobile.bpme.sharepointslibrary.view

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.bp.mobile.bpme.uk.R
import shared.EventTracker
import shared.Setup

class GiftingRewardsItem(
    private val button: SharePointsButton,
    private val isExisting: Boolean,
    private val loginButtonClicked: Boolean,
    private val pickupCode: String
) : () -> Unit {

    override fun invoke() {
        inflateItem()
    }

    fun inflateItem() {
        // The returned view is the button itself, because View.inflate attaches to the given root
        // and returns it.
        val container = View.inflate(button.context, R.layout.sharepoints_gifting_rewards, button)
        container.layoutParams = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        )
        container.setOnClickListener {
            openGiftingRewards(
                it,
                isExisting,
                loginButtonClicked,
                button,
                pickupCode
            )
        }
    }

    companion object {
        fun openGiftingRewards(
            view: View,
            isExisting: Boolean,
            loginButtonClicked: Boolean,
            button: SharePointsButton,
            pickupCode: String
        ) {
            if (EventTracker.instance == null) EventTracker.instance = EventTracker()
            EventTracker.instance!!.trackEvent(view.context, "GiftingScreenFromRewards")

            // When isExisting is false, nothing opens: an alert is shown and the method returns.
            // The Setup singleton is created on first use.
            if (!isExisting) {
                if (Setup.instance == null) Setup.instance = Setup()
                Setup.instance!!.alertPresenter.showAlert(
                    "Error",
                    "Sorry, something went wrong. Please try again."
                )
                return
            }

            // For example, isExisting true with loginButtonClicked true goes to openWithPayload,
            // which calls showReferral. With loginButtonClicked false it goes to openSlide, which
            // opens the gifting screen sliding right.
            if (loginButtonClicked) {
                SharePointsButton.openWithPayload(pickupCode)
            } else {
                SharePointsButton.openSlide(pickupCode)
            }
        }
    }
}
