/*
 * Builds the gifting entry shown from the account area inside a SharePointsButton. On tap it logs
 * a tracking event and opens the gifting screen with the pickup code given at construction.
 * SharePointsButton holds an instance as a no-argument function and runs it only after its gifting
 * checks pass; invoke just calls inflateItem.
 */
package com.bp.mobile.bpme.sharepointslibrary.view

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.bp.mobile.bpme.uk.R
import shared.EventTracker

class GiftingAccountItem(private val button: SharePointsButton, private val pickupCode: String) : () -> Unit {

    override fun invoke() {
        inflateItem()
    }

    fun inflateItem() {
        // With the button passed as root, View.inflate attaches the layout to it and returns the
        // root, so container is the button itself and the layout params and click listener below
        // apply to the button.
        val container = View.inflate(button.context, R.layout.sharepoints_gifting_account, button)
        container.layoutParams = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        )
        container.setOnClickListener {
            openGiftingAccount(it, button, pickupCode)
        }
    }

    companion object {
        /**
         * The companion function needs no instance, so the click handler can call it. It creates
         * the tracker singleton on first use and passes the nullable-typed pickup code straight to
         * openSlide.
         */
        fun openGiftingAccount(view: View, button: SharePointsButton, pickupCode: String) {
            if (EventTracker.instance == null) EventTracker.instance = EventTracker()
            EventTracker.instance!!.trackEvent(view.context, "GiftingScreenFromAccount")
            SharePointsButton.Companion.openSlide(pickupCode)
        }
    }
}
