/*
 * Shows a card-link screen whose tip text gets a clickable, underlined span. onViewCreated finds
 * one string inside another and spans that part. The nested span records the click with the
 * interaction tracker, then opens the support URL through UriOpener. The tip view is bound in
 * bindViews, and the id-keyed view cache is emptied in onDestroyView.
 */
package o

import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import com.bp.mobile.bpme.commonlibrary.ui.base.BasePresenter
import com.bp.mobile.bpme.uk.R

/**
 * Card link screen that turns part of its tip text into an underlined link which opens a URL.
 */
class LinkTextFragment : CardLinkFragment<AndroidHttpConnection>(), AndroidJsonArray {
    private lateinit var cardInfoTip: TextView
    private val findViewCache: MutableMap<Int, View> = LinkedHashMap()

    override fun getPresenter(): AndroidHttpConnection {
        val context = requireContext()
        return AndroidHttpConnection(
            context,
            this,
            SchedulerProvider.getInstance()
        )
    }

    override fun onViewCreated(
        view: View,
        bundle: Bundle?
    ) {
        super.onViewCreated(view, bundle)
        val fullText = getString(R.string.this_is_not_my_card)
        val mainText = getString(R.string.dont)
        val ss = SpannableString(fullText)
        // The span is set and the tip shown only when the link text occurs in the full text,
        // compared case-sensitively; otherwise the tip keeps its layout state.
        if (fullText.contains(mainText, false)) {
            // The span covers the first occurrence only; SPAN_EXCLUSIVE_EXCLUSIVE keeps it from
            // growing over text inserted at its edges.
            ss.setSpan(
                LinkClickableSpan(this),
                fullText.indexOf(mainText, 0, false),
                fullText.indexOf(mainText, 0, false) + mainText.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            cardInfoTip.text = ss
            // Without LinkMovementMethod the TextView does not pass touches to the ClickableSpan,
            // so the link would not react.
            cardInfoTip.movementMethod = LinkMovementMethod.getInstance()
            cardInfoTip.visibility = View.VISIBLE
        }
    }

    override fun bindViews(view: View) {
        super.bindViews(view)
        // cardInfoTip is lateinit, so this binding must run before onViewCreated reads it, or the
        // read throws.
        cardInfoTip = view.findViewById(R.id.card_info_tip)
    }

    fun `_$_clearFindViewByIdCache`() {
        findViewCache.clear()
    }

    /**
     * Returns the cached view or looks it up under the root view; misses are not cached, and the
     * result is null while no view exists.
     */
    fun `_$_findCachedViewById`(id: Int): View? {
        val map = findViewCache
        var cached = map[id]
        if (cached == null) {
            val root = view
            if (root != null) {
                cached = root.findViewById<View>(id)
                if (cached != null) {
                    map[id] = cached
                    return cached
                }
            }
            cached = null
        }
        return cached
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops cached views of the destroyed hierarchy.
        `_$_clearFindViewByIdCache`()
    }


    /**
     * Link part of the tip text; a click notifies the interaction tracker and opens the support URL.
     *
     * @param fragment the fragment that shows the link.
     */
    class LinkClickableSpan internal constructor(private val fragment: LinkTextFragment) : ClickableSpan() {
        override fun onClick(view: View) {
            // Creates the shared tracker on first click and reuses it afterwards.
            if (InteractionTracker.instance == null) {
                InteractionTracker.instance = InteractionTracker()
            }
            InteractionTracker.instance!!.track(fragment.requireContext(), "")
            val uri = Uri.parse(fragment.getString(R.string.contact_support_url_full))
            val context = fragment.requireContext()
            // The URL comes from a string resource and is handed to UriOpener with the fragment's
            // context, which requires the fragment to be attached.
            UriOpener.openUri(uri, context)
        }
        override fun updateDrawState(drawState: TextPaint) {
            super.updateDrawState(drawState)
            // Keeps the default link styling from super and forces an underline.
            drawState.isUnderlineText = true
        }
    }
}
