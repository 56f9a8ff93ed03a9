package o

import android.content.Context
import android.net.Uri
import com.bp.mobile.bpme.uk.R

/**
 * Opens a policy page outside the app (CardPresenter.openPolicy opens the default one).
 */
object MagicPolicy {
    @JvmStatic
    fun open(context: Context, item: MenuItem2) {
        // guess: the default policy is the privacy policy the add-card form links (privacy_policy_url)
        UriOpener.openUri(Uri.parse(context.getString(R.string.privacy_policy_url)), context)
    }
}
