/*
 * Builds a RewardCurrencyPresenter for its context, and when asked to change currency it saves
 * RewardCurrency.NONE to the session, creating ConfigurationReader.instance first if needed.
 */
package app
import o.ConfigurationReader

import com.bp.mobile.bpme.commonlibrary.ui.base.BasePresenter

class RewardCurrencyFragment : PresenterFragment(), RewardCurrencyView {

    override fun getPresenter(): BasePresenter {
        return RewardCurrencyPresenter(requireContext())
    }

    override fun changeRewardCurrency() {
        if (ConfigurationReader.instance == null) {
            ConfigurationReader.instance = ConfigurationReader()
        }
        ConfigurationReader.instance!!.userSession.saveRewardCurrency(requireContext(), RewardCurrency.NONE)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
