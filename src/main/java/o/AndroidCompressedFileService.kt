/*
 * Screen that promotes joining rewards and shows a downtime panel. It supplies its presenter and
 * sets an analytics screen name on attach. When downtime is shown or hidden, it switches the
 * scroll view and the join button between GONE and VISIBLE and invalidates the options menu.
 * onPrepareOptionsMenu then re-reads the remote config and shows the info item only while downtime
 * is disabled.
 */
package o

import android.content.Context
import android.view.Menu
import android.view.View
import android.widget.FrameLayout
import android.widget.ScrollView
import com.bp.mobile.bpme.commonlibrary.model.RewardsSectionDowntime
import com.bp.mobile.bpme.uk.R

class AndroidCompressedFileService : RequestDelegate<AndroidDatabaseService>() {
    /**
     * Builds a new AndroidDatabase presenter on each call. requireContext throws if the screen is
     * not attached.
     */
    override fun getPresenter(): AndroidDatabaseService {
        val context = requireContext()
        val callback = AdobeError() as AdobeCallback
        val router = ActivityRouter(activity as Context?)
        val schedulers = SchedulerProvider.getInstance()
        return AndroidDatabase(
            context,
            callback,
            router,
            schedulers as com.bp.mobile.bpme.commonlibrary.utils.schedulers.BaseSchedulerProvider
        )
    }

    override fun onAttach(context : Context){
        super.onAttach(context)
        screenName = "join_example_rewards_screen"
    }
    override fun createDowntimeView(): View {
        // view!! throws if this runs before the view exists or after it is destroyed, and the same
        // holds in the two downtime methods.
        val view = view!!.findViewById<View>(R.id.rewards_downtime)
        return view
    }

    override fun hideDowntime() {
        super.hideDowntime()
        view!!.findViewById<ScrollView>(R.id.scrollview).visibility = View.VISIBLE
        view!!.findViewById<FrameLayout>(R.id.join_rewards_button_layout).visibility = View.VISIBLE
        // Forces onPrepareOptionsMenu to run again so the info item follows the current downtime
        // flag.
        requireActivity().invalidateOptionsMenu()
    }

    override fun showDowntime(downtime: RewardsSectionDowntime) {
        super.showDowntime(downtime)
        view!!.findViewById<ScrollView>(R.id.scrollview).visibility = View.GONE
        view!!.findViewById<FrameLayout>(R.id.join_rewards_button_layout).visibility = View.GONE
        requireActivity().invalidateOptionsMenu()
    }
override fun onPrepareOptionsMenu(menu : Menu) {
        // Lazily creates the shared reader the first time a menu is prepared.
        if (ConfigurationReader.instance == null) {
            ConfigurationReader.instance =
                ConfigurationReader()
        }
        val enableDownTime =
            ConfigurationReader.instance.remoteConfig.getRewardsDowntime().enableDownTime
            // When downtime is enabled, the info item is hidden.
            menu.findItem(R.id.info_menu_item).isVisible = !enableDownTime
    }

}
