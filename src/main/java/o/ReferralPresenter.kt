package o

import android.content.Context
import android.net.Uri
import com.bp.mobile.bpme.commonlibrary.ui.base.BasePresenter

interface ReferralPresenter : BasePresenter {
    /** Loads the referral code and the points earned by referrals into the view. */
    fun loadReferralData(context: Context)
    fun showError(context: Context)
    /**
     * Only profileId may be null; the link parts are required.
     */
    fun openLink(profileId: String?, uri: Uri, domainPrefix: String, packageName: String)
}
