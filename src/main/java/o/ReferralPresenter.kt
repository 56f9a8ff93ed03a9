package o

import android.content.Context
import android.net.Uri
import com.bp.mobile.bpme.commonlibrary.ui.base.BasePresenter

interface ReferralPresenter : BasePresenter {
    fun showError(context: Context)
    /**
     * Only profileId may be null; the link parts are required.
     */
    fun openLink(profileId: String?, uri: Uri, domainPrefix: String, packageName: String)
}
