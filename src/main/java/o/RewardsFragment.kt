/*
 * Hosts a two-page pager, rewards and stamp card, with tabs, and picks the starting page from the
 * redirect destination passed in the fragment arguments. The presenter methods of
 * RewardsBaseFragment are overridden to return a new SocketPresenter each time. On resume it
 * ensures the shared ConfigurationReader exists and marks the toolbar as showing a root screen.
 */
package o

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.bp.mobile.bpme.commonlibrary.ui.base.BasePresenter
import com.bp.mobile.bpme.commonlibrary.ui.base.BaseView
import com.bp.mobile.bpme.uk.R
import kotlinx.android.synthetic.main.fragment_rewards_account.*

class RewardsFragment : RewardsBaseFragment(), SocketView {

    // Stays null when the fragment has no arguments; otherwise falls back to RedirectConfig's
    // default destination when the key is missing.
    private var redirectDestination: String? = null

    // Overrides both presenter methods, so the base delegation to socketPresenter is not used
    // here.
    override fun getPresenter(): BasePresenter {
        return SocketPresenter<SocketView>() as BasePresenter
    }

    override fun socketPresenter(): SocketPresenter<*> {
        return SocketPresenter<SocketView>()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        screenName = "uk_main_rewards_screen"
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        arguments?.let {
            redirectDestination = it.getString("redirect_destination", RedirectConfig.getInstance().defaultDestination)
        }

        val pagerAdapter = RewardsPagerAdapter(
            childFragmentManager
        )
        // The order of adds fixes the page indices, rewards at 0 and stamp card at 1; the titles
        // list must stay in step for the tabs.
        val rewards: Fragment = RewardsFragmentBase.newPosition()
        pagerAdapter.fragments.add(rewards)
        pagerAdapter.titles.add("Rewards")
        val stampCard: Fragment = StampCardFragment()
        pagerAdapter.fragments.add(stampCard)
        pagerAdapter.titles.add("Stamp card")
        view_pager.adapter = pagerAdapter

        // Only an exact match opens the alternate page; a null destination falls to the default
        // page.
        if (redirectDestination == RedirectConfig.getInstance().alternateDestination) {
            view_pager.currentItem = RedirectConfig.getInstance().alternatePage
        } else {
            view_pager.currentItem = RedirectConfig.getInstance().defaultPage
        }
        // With two pages, a limit of 2 keeps both pages alive while either one is shown.
        view_pager.offscreenPageLimit = 2
        // Called after the adapter is set, so the tabs take their titles from it.
        tab_layout.setupWithViewPager(view_pager)
    }

    override fun onResume() {
        super.onResume()
        // Lazily creates the shared reader before its toolbar is used.
        if (ConfigurationReader.instance == null) {
            ConfigurationReader.instance = ConfigurationReader()
        }
        ConfigurationReader.instance.toolbar.setRootScreen(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_rewards_account, container, false)
    }
}
