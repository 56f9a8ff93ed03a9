/*
 * Shows an offer's terms screen on top of the shared offer details base. It tints a background
 * view by the offer's state, turns the terms phrase inside the terms message into an underlined
 * link that opens the terms page, and hides the validity group for subscription offers. The
 * background is first set from isEnabled once the base has created the view, and is switched to
 * the redeemed colour after an opt-out.
 */
package o

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import com.bp.mobile.bpme.uk.R
import androidx.core.content.ContextCompat as ColorCompat

// Guess: the base's offer, onOptOut and bindOffer are what this screen named screenshot, onVisibilityChanged, onScreenshotChanged.
class OfferTermsFragment : OfferDetailsFragment<OfferPresenter>(), OfferTermsView {
    /**
     * A new presenter is made on each call, bound to this fragment as its view.
     */
    override fun getPresenter(): OfferPresenter = OfferTermsPresenter(this)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        updateBackground(offer.isEnabled)
    }

    private fun updateBackground(isRedeemed: Boolean) {
        // Skipped while the fragment has no context; otherwise one of two colours is picked by the
        // flag.
        context?.let {
            requireView()
                .findViewById<View>(R.id.view_background)
                .setBackgroundColor(ColorCompat.getColor(it, if (isRedeemed) 2131099723 else 2131099711))
        }
    }

    override fun setupTermsText() {
        val termAndConditionMessage = getString(2131888131)

        val text: CharSequence = termAndConditionMessage
        val spannableString = SpannableString(text)

        // The span covers the first case-sensitive match of this phrase; if the phrase is absent,
        // the text view is left untouched.
        val terms = getString(2131888130)
        // Only the terms part of the message becomes a clickable link.
        if (text.contains(terms, false)) {
            spannableString.setSpan(object : ClickableSpan() {
                override fun onClick(view: View) {
                    // Creates the shared reader on first use, before navigating through its
                    // navigator.
                    if (ConfigurationReader.instance == null) {
                        ConfigurationReader.instance = ConfigurationReader()
                    }
                    ConfigurationReader.instance!!.navigator.navigate(TermsAndConditionsFragment.newInstance(offer.link!!),
                        true, false, TransitionType.SLIDE_RIGHT)
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.isUnderlineText = true
                }
            }, text.indexOf(terms), text.indexOf(terms) + terms.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

            val textView = requireView().findViewById<TextView>(R.id.offer_terms_and_condition)
            textView.text = spannableString
            // LinkMovementMethod forwards touches to the ClickableSpan; without it the link would
            // not respond to taps.
            textView.movementMethod = LinkMovementMethod.getInstance()
            textView.setHighlightColor(ColorCompat.getColor(textView.context, 2131099728))
        }
    }

    override fun hideTerms() {
        requireView().findViewById<TextView>(R.id.offer_terms_and_condition).visibility = View.GONE
    }

    override fun onOptOut() {
        super.onOptOut()
        updateBackground(true)
    }

    override fun bindOffer(screenshot: Offer?) {
        super.bindOffer(screenshot)
        // Matching ignores case, so a writeText that differs from the subscription value only in
        // letter case still hides the group.
        val shouldHideTerms = screenshot != null && screenshot.writeText != null && (screenshot.writeText.equals(BroadcastHandler.BPme_SUBSCRIPTION.value, true))
        if (shouldHideTerms) {
            validityGroup.visibility = View.GONE // guess: the base's one view kept for subclasses
        }
    }
}
