package o

import android.net.Uri
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

/**
 * Clickable span that tracks the privacy statement screen and opens the given url.
 */
internal class LinkSpan(private val fragment: ProfileFormFragment<*>, private val url: String) : ClickableSpan() {

    /**
     * The screen name is set before tracking so the view is recorded as the privacy statement,
     * then the url opens.
     */
    override fun onClick(widget: View) {
        Analytics.setScreenName("privacy_statement_webview_screen")
        Analytics.sendScreenView(fragment.requireContext())
        UriOpener.openUri(Uri.parse(url), fragment.requireContext())
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        // Do not change anything.
    }
}
