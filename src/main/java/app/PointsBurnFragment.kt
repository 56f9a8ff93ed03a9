package app

import android.view.View

import com.bp.mobile.bpme.commonlibrary.ui.base.BasePresenter
import com.bp.mobile.bpme.commonlibrary.ui.custom.CustomRowItem
import com.bp.mobile.bpme.uk.R
import o.AppSchedulers

class PointsBurnFragment: EngagementManifest(), PointsBurnView {

    /**
     * Builds a new presenter on each call. requireContext throws unless the fragment is attached.
     */
    override fun getPresenter(): BasePresenter {
        return PointsBurnPresenterImpl(requireContext(),
            this,
            Message.Attachment(requireContext()),
            AppSchedulers.getInstance()
        )
    }

    /**
     * Data is loaded before render is called.
     */
    override fun onSetUp() {
        super.onSetUp()
        (basePresenter as PointsBurnPresenter).loadData()
        (basePresenter as PointsBurnPresenter).render()
    }

    /**
     * requireView throws if the view is not yet created or already destroyed.
     */
    override fun showRow(subTitle: String) {
        requireView().findViewById<CustomRowItem>(R.id.burn_row).visibility = View.VISIBLE
        requireView().findViewById<CustomRowItem>(R.id.burn_row).subTitle = subTitle
    }

    override fun hideRow() {
        requireView().findViewById<CustomRowItem>(R.id.burn_row).visibility = View.GONE
    }
}
