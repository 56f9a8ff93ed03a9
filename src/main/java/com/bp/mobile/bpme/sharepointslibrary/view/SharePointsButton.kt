/*
 * A ConstraintLayout whose content depends on an InteractionType. The constructor that takes a
 * type picks one of four item classes. An eligibility check then either runs that item, which
 * inflates its layout into this view, or inflates a disabled layout instead. The other
 * constructors pass a null type and leave the view empty. Static entry points in the companion let
 * the gifting items open the referral dialog or the gifting screen through the Setup singleton.
 */
package com.bp.mobile.bpme.sharepointslibrary.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.bp.mobile.bpme.uk.R
import shared.InteractionType
import shared.Setup
import shared.SlideDirection

class SharePointsButton : ConstraintLayout {

    private val viewsById: MutableMap<Int, View> = mutableMapOf()

    constructor(context: Context) : super(context) {
        // A null type matches no branch in setUpItem, so no child is inflated.
        setUpItem(null, true, false, "")
    }

    constructor(context: Context, type: InteractionType, isExisting: Boolean, loginButtonClicked: Boolean, referralCode: String) : super(context) {
        setUpItem(type, isExisting, loginButtonClicked, referralCode)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        setUpItem(null, true, false, "")
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        setUpItem(null, true, false, "")
    }

    /**
     * referralCode becomes the items' pickup code and is used only by the gifting types.
     * isExisting and loginButtonClicked matter only for GIFTING_REWARDS.
     */
    private fun setUpItem(type: InteractionType?, isExisting: Boolean, loginButtonClicked: Boolean, referralCode: String) {
        when (type) {
            InteractionType.REFERRAL_ACCOUNT -> addIfEligibleForReferral(ReferralAccountItem(this))
            InteractionType.REFERRAL_REWARDS -> addIfEligibleForReferral(RewardsReferralItem(this))
            InteractionType.GIFTING_ACCOUNT -> addIfEligibleForGifting(GiftingAccountItem(this, referralCode))
            InteractionType.GIFTING_REWARDS -> addIfEligibleForGifting(GiftingRewardsItem(this, isExisting, loginButtonClicked, referralCode))
            else -> {}
        }
    }

    /**
     * The item runs only if the referral feature is enabled and data is available. A missing
     * dialogManager or availabilityChecker counts as false. For example, enabled true with a null
     * checker still shows the disabled layout.
     */
    private fun addIfEligibleForReferral(f: () -> Unit) {
        if (Setup.instance == null) Setup.instance = Setup()
        val shouldDisplay = Setup.instance!!.dialogManager?.isEnabledForReferral() ?: false
        if (Setup.instance == null) Setup.instance = Setup()
        val dataAvailable = Setup.instance!!.availabilityChecker?.isAvailable(context) ?: false

        // Falls back to the disabled layout when the feature is off or unavailable
        if (shouldDisplay && dataAvailable) f.invoke()
        else View.inflate(context, R.layout.sharepoints_disabled, this)
    }

    /**
     * This follows the same rule as addIfEligibleForReferral but asks isEnabledForGifting instead.
     */
    private fun addIfEligibleForGifting(f: () -> Unit) {
        if (Setup.instance == null) Setup.instance = Setup()
        val shouldDisplay = Setup.instance!!.dialogManager?.isEnabledForGifting() ?: false
        if (Setup.instance == null) Setup.instance = Setup()
        val dataAvailable = Setup.instance!!.availabilityChecker?.isAvailable(context) ?: false

        if (shouldDisplay && dataAvailable) f.invoke()
        else View.inflate(context, R.layout.sharepoints_disabled, this)
    }

    companion object {
        @JvmStatic
        fun openWithPayload(pickupCode: String?) {
            if (Setup.instance == null) Setup.instance = Setup()
            Setup.instance!!.dialogManager!!.showReferral(pickupCode)
        }

        @JvmStatic
        fun openSlide(pickupCode: String?) {
            if (Setup.instance == null) Setup.instance = Setup()
            Setup.instance!!.dialogManager!!.openGiftingScreen(SlideDirection.SLIDE_RIGHT, false, pickupCode)
        }
    }
}
