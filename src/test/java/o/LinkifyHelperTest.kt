/*
 * Robolectric tests run LinkifyHelper.linkify on a TextView, using framework strings as the text,
 * phrase and url and a lambda that records each url a click passes, then inspect the spans on the
 * view's text.
 */
package o

import android.text.Spanned
import android.text.style.ClickableSpan
import android.text.style.StyleSpan
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import com.bp.mobile.bpme.uk.R

/** The first occurrence of each phrase becomes a bold link whose click hands its url to the action. */
@RunWith(RobolectricTestRunner::class)
class LinkifyHelperTest {

    @Test
    fun phraseFoundInTheTextIsLinkedAndClickOpensItsUrl() {
        val context = RuntimeEnvironment.getApplication()
        val view = TextView(context)
        val opened = mutableListOf<String>()
        // The text is copyUrl, the phrase copy and the url ok; both tests pass the three flags and
        // two colour resources the same way.
        LinkifyHelper.linkify(
            context, view, android.R.string.copyUrl, listOf(android.R.string.copy), listOf(android.R.string.ok),
            listOf<(String) -> Unit>({ opened.add(it) }), true, true, true, R.color.black, R.color.link_blue
        )

        val text = view.text as Spanned
        val link = text.getSpans(0, text.length, ClickableSpan::class.java).single()
        // The span runs from 0 to the phrase's length, so the phrase's text must open the copyUrl
        // text.
        assertEquals(0, text.getSpanStart(link))
        assertEquals(context.getString(android.R.string.copy).length, text.getSpanEnd(link))
        assertEquals(1, text.getSpans(0, text.length, StyleSpan::class.java).size)
        link.onClick(view)
        assertEquals(listOf(context.getString(android.R.string.ok)), opened)
    }

    @Test
    fun phraseMissingFromTheTextLeavesTheViewAsItWas() {
        val context = RuntimeEnvironment.getApplication()
        val view = TextView(context)
        view.text = "before"
        // The roles are swapped: the copyUrl phrase is not found in the copy text, and the view
        // keeps its earlier text.
        LinkifyHelper.linkify(
            context, view, android.R.string.copy, listOf(android.R.string.copyUrl), listOf(android.R.string.ok),
            listOf<(String) -> Unit>({}), true, true, true, R.color.black, R.color.link_blue
        )
        assertEquals("before", view.text.toString())
    }
}
