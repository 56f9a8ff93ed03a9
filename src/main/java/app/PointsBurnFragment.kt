/*
 * Shows or hides the points burn row on the check-details screen as the presenter directs.
 * getPresenter builds an IntegrationConfig, and setUpViews casts the base presenter to
 * PointsBurnPresenter before asking it to load data and then render.
 */
package app

import android.view.View

import o.EngagementManifest
import o.IntegrationConfig
import o.IntegrationConfigItem
import payment.ThreeDsDataProvider
import com.bp.mobile.bpme.commonlibrary.ui.custom.CustomRowItem
import com.bp.mobile.bpme.uk.R
import o.AppSchedulers

/** The pay-for-fuel check-details screen (EngagementManifest.newInstance()) with its points burn row. */
class PointsBurnFragment: EngagementManifest<IntegrationConfigItem>(), PointsBurnView {

    override fun getPresenter(): IntegrationConfigItem {
        return IntegrationConfig(requireContext(),
            this,
            ThreeDsDataProvider(requireContext()),
            AppSchedulers.getInstance()
        )
    }

    /**
     * The parent setup runs first. If the presenter does not implement PointsBurnPresenter, the
     * cast throws ClassCastException.
     */
    override fun setUpViews() {
        super.setUpViews()
        (basePresenter as PointsBurnPresenter).loadData()
        (basePresenter as PointsBurnPresenter).render()
    }

    override fun showRow(subTitle: String) {
        // requireView throws IllegalStateException if this is called while the fragment has no
        // view.
        requireView().findViewById<CustomRowItem>(R.id.burn_row).visibility = View.VISIBLE
        requireView().findViewById<CustomRowItem>(R.id.burn_row).subTitle = subTitle
    }

    override fun hideRow() {
        requireView().findViewById<CustomRowItem>(R.id.burn_row).visibility = View.GONE
    }
}
