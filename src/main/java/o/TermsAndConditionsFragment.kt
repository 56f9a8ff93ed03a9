/*
 * Shows terms text passed in as HTML, with the toolbar set to a back-arrow title bar. The text is
 * read from the arguments in onCreate. onViewCreated strips newlines, parses the HTML, adds links
 * for plain web addresses, phone numbers and e-mail addresses, then puts the HTML's clickable
 * spans back and wraps each URL span in UrlClickSpan. LinkMovementMethod lets taps reach those
 * spans.
 */
package o

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.text.util.Linkify
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import o.BaseFragment
import com.bp.mobile.bpme.commonlibrary.ui.base.BasePresenter
import com.bp.mobile.bpme.uk.R

class TermsAndConditionsFragment : BaseFragment() {

    /**
     * Set in onCreate; the !! throws unless the fragment was made through newInstance or given
     * this key.
     */
    private lateinit var terms : String
    /**
     * newInstance reads this field through a throwaway instance, so the key is the same on both
     * sides.
     */
    private val key:String = "terms_and_condition"
    private val empty:String = ""

    override fun getPresenter(): BasePresenter {
        return TermsAndConditionsPresenter()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        terms = arguments?.getString(key)!!
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        screenName = "rewards_terms_and_conditions_screen"
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_terms_conditions, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (ConfigurationReader.instance == null) {
            ConfigurationReader.instance = ConfigurationReader()
        }
        ConfigurationReader.instance.toolbar.setup(getString(R.string.terms_and_conditions),R.drawable.ic_back,R.drawable.gradient_background)
        // Newlines are removed before parsing, so line breaks must come from HTML tags.
        val text = terms.replace("\n", empty, false)

        // The flags overload exists from API 24; 0 selects legacy mode, and older releases use the
        // one-argument form.
        val sequence: Spanned = if (Build.VERSION.SDK_INT >= 24) {
            Html.fromHtml(text, 0)
        } else {
            Html.fromHtml(text)
        }
        val tv = view.findViewById<android.widget.TextView>(R.id.tv_terms_n_condition)

        // Keep the spans from the HTML while linkifying plain web links, phone numbers and e-mail addresses
        val spans = sequence.getSpans(0, sequence.length, ClickableSpan::class.java)
        // The spans were collected from sequence first, because Linkify.addLinks removes URLSpans
        // already on the text it changes.
        val builder = SpannableString(sequence)
        Linkify.addLinks(builder, Linkify.WEB_URLS or Linkify.PHONE_NUMBERS or Linkify.EMAIL_ADDRESSES)
        for (span in spans) {
            val end = sequence.getSpanEnd(span)
            val start = sequence.getSpanStart(span)
            if (span is URLSpan) {
                // Each HTML URL span is re-added as a UrlClickSpan over its original range.
                builder.setSpan(UrlClickSpan(span), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            } else {
                // Other clickable spans are restored unchanged over the same range.
                builder.setSpan(span,start,end,0)
            }
        }
        tv.text = builder
        // Without this movement method, taps would not reach the clickable spans.
        tv.movementMethod = LinkMovementMethod.getInstance()

    }

    companion object {
        /**
         * Stores the terms under the key that onCreate reads.
         */
        fun newInstance(terms: String): TermsAndConditionsFragment {
            val fragment = TermsAndConditionsFragment()
            val bundle = Bundle()
            bundle.putString(fragment.key, terms)
            fragment.arguments = bundle
            return fragment
        }
    }
}
