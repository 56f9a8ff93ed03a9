package o

import android.net.Uri
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.View

/**
 * Takes the place of an HTML link's URLSpan in a text: a tap opens the link's URL outside the
 * app.
 */
class UrlClickSpan(private val span: URLSpan) : ClickableSpan() {
    override fun onClick(widget: View) {
        UriOpener.openUri(Uri.parse(span.url), widget.context)
    }
}
