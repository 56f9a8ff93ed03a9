/*
 * Extends the fuel amount screen with a pay-with-points row and its related labels. getPresenter
 * builds a PayWithPointsPresenterImpl from the hosting activity, this view, a repository and a
 * resources helper. On every resume, the fragment asks that presenter to refresh points and reload
 * payment settings. The PayWithPointsView overrides then write results into the layout, looking
 * each view up by id on every call, so they work only while the fragment's view exists.
 */
package o

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.bp.mobile.bpme.commonlibrary.ui.base.BasePresenter
import com.bp.mobile.bpme.commonlibrary.ui.custom.CustomRowItem
import com.bp.mobile.bpme.payforfuellibrary.ui.paymentsettings.FuelAmountView
import com.bp.mobile.bpme.uk.R
import com.bp.mobile.bpme.commonlibrary.ui.base.BaseFragment

/** The pay-for-fuel amount screen (FuelAmountFragment.newInstance()) with its pay-with-points row. */
class PayWithPointsFragment : FuelAmountFragment<FuelAmountPresenter>(), PayWithPointsView {
    /**
     * Builds a new presenter on every call, and requireActivity throws if the fragment is not
     * attached.
     */
    override fun getPresenter(): FuelAmountPresenter {
        val presenter = PayWithPointsPresenterImpl(
            requireActivity(),
            this,
            PayWithPointsRepository(requireActivity()),
            PayWithPointsResourcesImpl(requireActivity())
        )
        return presenter
    }

    /**
     * The listener is set after super.onViewCreated so that requireView already returns the
     * layout; clicks on the row arrive in onClick below.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<CustomRowItem>(R.id.pay_with_points_container)
            .setOnClickListener(this)
    }

    /**
     * Each read looks the view up again, so these getters and the two functions below throw once
     * the view is destroyed.
     */
    override val fuelAmountView: FuelAmountView
        get() = requireView().findViewById(R.id.fuel_amount_view)

    override val payWithTextView: TextView
        get() = requireView().findViewById(R.id.pay_with_text_view)

    override fun fuelAmountView(): FuelAmountView = fuelAmountView

    override fun amountTextView(): TextView = payWithTextView

    override fun onClick(v: View) {
        // Only the points row navigates; every other click goes to the amount screen's handling.
        if (v.id == requireView().findViewById<CustomRowItem>(R.id.pay_with_points_container).id) {
            // The screen on which the member picks how many points to redeem; it comes back once saved.
            ConfigurationReader.instance.navigator.showFragment(
                CustomAmountFragment() as Fragment, true, false,
                TransitionType.SLIDE_RIGHT
            )
        } else {
            // Clicks that do not come from the points row fall through to the parent screen.
            super.onClick(v)
        }
    }

    /**
     * Only shows the title and container; passing false leaves their current visibility as it is.
     */
    override fun setFuelCardAdditionalInfoVisible(visible: Boolean) {
        if (visible) {
            requireView().findViewById<TextView>(R.id.fuel_card_additional_info_title)
                .visibility = View.VISIBLE

            requireView().findViewById<LinearLayout>(R.id.fuel_card_additional_info_container)
                .visibility = View.VISIBLE
        }
    }

    override fun onResume() {
        // Also runs when returning from the points screen, which re-fetches state. The cast fails
        // if basePresenter is not a PayWithPointsPresenter.
        super.onResume()
        (basePresenter as PayWithPointsPresenter).refreshPayWithPoints()
        (basePresenter as PayWithPointsPresenter).loadPaymentSettings()
    }

    /**
     * GONE rather than INVISIBLE, so the row, header and label give up their layout space.
     */
    override fun hidePayWithPoints() {
        requireView().findViewById<CustomRowItem>(R.id.pay_with_points_container)
            .visibility = View.GONE
        requireView().findViewById<TextView>(R.id.pay_with_points_header_text_view).visibility =
            View.GONE
        requireView().findViewById<TextView>(R.id.pay_with_points_no_payment_label).visibility =
            View.GONE
    }

    /**
     * Hides the rewards-disabled notice first, then fills the row from the model's resource ids.
     */
    override fun renderPayWithPoints(model: PayWithPointsModel) {
        requireView().findViewById<TextView>(R.id.textViewRewardsDisabled).visibility = View.GONE
        requireView().findViewById<CustomRowItem>(R.id.pay_with_points_container).apply {
            isEnabled = model.isEnabled
            visibility = model.visibility
            imageDrawable = model.icon
            message = getString(model.messageRes)
            subTitle = getString(model.subTitleRes)
            title = getString(model.titleRes)
            // A non-null model.message replaces the text just taken from messageRes.
            model.message?.also {
                message = it
            }
        }
        requireView().findViewById<TextView>(R.id.pay_with_points_header_text_view).visibility =
            model.headerVisibility
        requireView().findViewById<TextView>(R.id.pay_with_points_no_payment_label).visibility =
            model.labelVisibility
        // The label text is set even when labelVisibility hides it.
        requireView().findViewById<TextView>(R.id.pay_with_points_no_payment_label)
            .setText(getString(model.labelTextRes))
    }

    /**
     * Overrides the subtitle set by renderPayWithPoints until the next render or a reset to the
     * default.
     */
    override fun setPayWithPointsSubtitle(subtitle: String) {
        requireView().findViewById<CustomRowItem>(R.id.pay_with_points_container).subTitle = subtitle
    }

    override fun setPayWithPointsSubtitleDefault() {
        // default subtitle string resource
        requireView().findViewById<CustomRowItem>(R.id.pay_with_points_container).subTitle =
            getString(2131887957)
    }

    override fun setRewardsDisabledVisible(visible: Boolean) {
        // Uses GONE when not visible, so hidden notices take no space.
        requireView().findViewById<TextView>(R.id.textViewRewardsDisabled).visibility = if (visible) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    override fun setEarnPointsMessageVisible(visible: Boolean) {
        requireView().findViewById<ConstraintLayout>(R.id.earn_points_message_container).visibility = if (visible) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }
}
