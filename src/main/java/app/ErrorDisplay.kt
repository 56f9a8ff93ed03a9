package app

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.TextView

/**
 * Shows a text resource in a TextView with some of its phrases as links: the i-th phrase of
 * linkTextRes runs the i-th action.
 */
object ErrorDisplay {

    // Guess: phrases and accessibility labels come as two lists (the caller passes the same one),
    // the flags read as bold, italic and underlined links, the colours as link and pressed colour.
    @JvmStatic
    fun show(context: Context, textView: TextView, textRes: Int, linkTextRes: List<Int>,
             labelRes: List<Int>, actions: List<ErrorAction>, bold: Boolean, italic: Boolean,
             underline: Boolean, linkColor: Int, pressedColor: Int) {
        val text = context.getString(textRes)
        val spannable = SpannableString(text)
        for (i in linkTextRes.indices) {
            if (i >= actions.size) break
            val phrase = context.getString(linkTextRes[i])
            val start = text.indexOf(phrase)
            if (start < 0) continue
            val end = start + phrase.length
            val action = actions[i]
            spannable.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    action.run()
                }

                override fun updateDrawState(paint: TextPaint) {
                    paint.color = context.getColor(linkColor)
                    paint.isUnderlineText = underline
                }
            }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            val style = (if (bold) Typeface.BOLD else 0) or (if (italic) Typeface.ITALIC else 0)
            if (style != 0) {
                spannable.setSpan(StyleSpan(style), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        textView.text = spannable
        textView.highlightColor = context.getColor(pressedColor)
        textView.movementMethod = LinkMovementMethod.getInstance()
    }
}
