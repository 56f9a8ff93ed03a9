/*
 * Marketing-consent screen. bindViews sets the clickable link text, the confirm button and two
 * checkboxes, then tells the presenter the view is ready. setConfirmLoading toggles the button's
 * loading state.
 */
package o

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatCheckBox
import com.bp.mobile.bpme.commonlibrary.ui.base.BasePresenter
import com.bp.mobile.bpme.commonlibrary.ui.custom.CustomLoadingButton
import com.bp.mobile.bpme.uk.R
import java.util.Collections

class MarketingConsentFragment : ConsentFragmentBase(), ConsentView {

    override fun setConfirmLoading(loading: Boolean)
    {
        // The button is looked up again on each call, and this throws if the view is null.
        view!!.findViewById<CustomLoadingButton>(R.id.confirm_button).run {
            setLoading(loading)
        }
    }

    override fun bindViews(view: View) {
        val context = requireContext()
        val marketingTextView = this.view!!.findViewById<TextView>(R.id.marketing_text_view)
        // Raw resource ids are passed as ints, with each list holding one entry.
        LinkTextUtil.setClickableText(context, marketingTextView, 2131887169,
            Collections.singletonList(2131887750), Collections.singletonList(2131887755), true, false)
        confirmButton = view.findViewById<CustomLoadingButton>(R.id.confirm_button).apply {
            setOnClickListener(this@MarketingConsentFragment)
        }
        checkBox = view.findViewById<AppCompatCheckBox>(R.id.marketing_check_box)
        storeCheckBox = view.findViewById<AppCompatCheckBox>(R.id.store_check_box)
        basePresenter.onViewReady()
    }

    /**
     * Every read builds a new ImageUtil from the current context, this view, a fresh payload,
     * request data and SchedulerProviders.instance().
     */
    override val presenter: BasePresenter
        get() = ImageUtil(requireContext(),
            this, ConfirmMarketingSharePayload(), UserPreferenceRequestData(context),
            SchedulerProviders.instance())
}
