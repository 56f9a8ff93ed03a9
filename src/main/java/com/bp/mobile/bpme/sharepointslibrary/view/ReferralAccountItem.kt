/*
 * Builds the referral entry shown from the account area inside a SharePointsButton. It fills the
 * entry's description from a formatted string resource. On tap it logs an event and asks the
 * shared dialog manager to slide the referral screen in from the right.
 */
package com.bp.mobile.bpme.sharepointslibrary.view

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bp.mobile.bpme.uk.R
import shared.EventTracker
import shared.Setup
import shared.SlideDirection

class ReferralAccountItem(private val button: SharePointsButton) : () -> Unit {

    override fun invoke() {
        inflateItem()
    }

    fun inflateItem() {
        val container = View.inflate(button.context, R.layout.sharepoints_account, button)
        container.layoutParams = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        )

        // The layout must contain a TextView with id refer_description. The string resource is
        // formatted with the literal "3000" as its single argument.
        container.findViewById<TextView>(R.id.refer_description).text =
            container.context.getString(R.string.refer_a_friend_description, "3000")

        container.setOnClickListener {
            openFromAccount(it)
        }
    }

    companion object {
        fun openFromAccount(view: View) {
            // Both singletons are created on first use. dialogManager is force-unwrapped, so it
            // must already be set on Setup, or the tap throws a NullPointerException.
            if (EventTracker.instance == null) EventTracker.instance = EventTracker()
            EventTracker.instance!!.trackEvent(view.context, "ReferralScreenOpenedFromAccount")

            if (Setup.instance == null) Setup.instance = Setup()
            Setup.instance!!.dialogManager!!.openReferralScreen(SlideDirection.SLIDE_RIGHT)
        }
    }
}
