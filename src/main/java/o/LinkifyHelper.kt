/*
 * Turns a string resource into clickable text: each listed phrase found in it gets a link span,
 * optionally bold, whose tap passes the matching link string to its action. The short overload
 * fills in OpenUrlAction for every phrase and fixed colors, then defers to the full one. Phrases,
 * links and actions are matched by index, and the built spannable is set on the view along with a
 * movement method so taps register.
 */
package o

import com.bp.mobile.bpme.uk.R

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorRes

object LinkifyHelper {

    @JvmStatic
    fun linkify(
        context: Context,
        view: TextView,
        toStyleAll: Int,
        toStyleEach: List<Int>,
        links: List<Int>,
        underline: Boolean,
        styleEach: Boolean
    ) {
        // With bold passed as true, LinkSpan draws these links in R.color.black, not link_blue.
        val actions: List<(String) -> Unit> = List(toStyleEach.size) { OpenUrlAction }
        linkify(
            context,
            view,
            toStyleAll,
            toStyleEach,
            links,
            actions,
            underline,
            styleEach,
            true,
            R.color.black,
            R.color.link_blue
        )
    }

    @JvmStatic
    fun linkify(
        context: Context,
        view: TextView,
        toStyleAll: Int,
        toStyleEach: List<Int>,
        links: List<Int>,
        actions: List<(String) -> Unit>,
        underline: Boolean,
        styleEach: Boolean,
        bold: Boolean,
        @ColorRes colorOn: Int,
        @ColorRes colorOff: Int
    ) {
        val baseString = context.getString(toStyleAll)

        val spannable = SpannableString(baseString)

        // links and actions must have at least as many entries as toStyleEach, or indexing throws.
        for (index in toStyleEach.indices) {
            val string = context.getString(toStyleEach[index])

            if (baseString.contains(string)) {
                // Only the first occurrence is spanned; a phrase absent from the base string is
                // skipped.
                val start = baseString.indexOf(string)
                val end = start + string.length

                if (styleEach) {
                    spannable.setSpan(
                        StyleSpan(Typeface.BOLD),
                        start,
                        end,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }

                val link = context.getString(links[index])
                val action = actions[index]

                spannable.setSpan(
                    LinkSpan(context, underline, link, action, bold, colorOn, colorOff),
                    start,
                    end,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                // Set once per matched phrase on the same spannable; if nothing matches, the
                // view's text stays untouched.
                view.text = spannable
                view.movementMethod = LinkMovementMethod.getInstance()
            }
        }
    }

    private class LinkSpan(
        private val context: Context,
        private val underline: Boolean,
        private val url: String,
        private val action: (String) -> Unit,
        private val colorUnderline: Boolean,
        @ColorRes private val colorOn: Int,
        @ColorRes private val colorOff: Int
    ) : ClickableSpan() {

        override fun onClick(widget: View) {
            action(url)
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)

            // This flag comes from the bold argument and chooses color, not weight.
            if (colorUnderline) {
                ds.color = context.getColor(colorOn)
            } else {
                ds.color = context.getColor(colorOff)
            }

            ds.isUnderlineText = underline
        }
    }
}
