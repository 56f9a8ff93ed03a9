/*
 * Shows or hides a downtime panel over a fragment, based on a downtime check. The check runs on
 * every resume, and again whenever the downtime notifier sends a refresh for the loyalty downtime
 * key. The gate reports back through onDowntime or onNoDowntime, which toggle the panel that the
 * subclass builds in createDowntimeView. The observer is registered in onStart and unregistered in
 * onStop, so refreshes arrive only while the fragment is started.
 */
package o

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.bp.mobile.bpme.commonlibrary.model.RewardsSectionDowntime
import com.bp.mobile.bpme.commonlibrary.ui.base.BaseFragment
import com.bp.mobile.bpme.commonlibrary.ui.base.BasePresenter
import com.bp.mobile.bpme.uk.R

/**
 * Base fragment that shows a maintenance view while the loyalty section is down.
 */
abstract class DefaultInteractionEngagement<T : BasePresenter> : BaseFragment<T>(), DowntimeCallback {
    private lateinit var containerView: View
    private lateinit var titleView: TextView
    private lateinit var descriptionView: TextView

    private var downtimeObserver: DowntimeObserver? = null

    /**
     * The gate gets this fragment as its DowntimeCallback, so the results of checkDowntime come
     * back to onDowntime and onNoDowntime.
     */
    private var downtimeCheck: DowntimeCheckCallback = DowntimeGate(DowntimeProvider(), this)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Initialise downtime gate
        downtimeCheck = DowntimeGate(DowntimeProvider(), this)

        // Both text views are looked up inside the subclass's view, so that layout must contain
        // both ids.
        containerView = createDowntimeView().apply {
            titleView = findViewById(R.id.maintenance_title)
            descriptionView = findViewById(R.id.maintenance_description)
        }
    }

    override fun onStart() {
        super.onStart()
        downtimeObserver = object : DowntimeObserver {
            override fun onRefreshData() {
                refresh(this@DefaultInteractionEngagement)
            }
        }
        // onStop unregisters under this same key, so the two strings must stay equal.
        DowntimeManager.getInstance().notifier.register("enable-loyalty-downtime", downtimeObserver)
    }

    /**
     * Create the layout wrapper for the downtime view.
     */
    abstract fun createDowntimeView(): View

    override fun onStop() {
        super.onStop()
        DowntimeManager.getInstance().notifier.unregister("enable-loyalty-downtime", downtimeObserver)
    }

    override fun onResume() {
        super.onResume()
        // Verify downtime
        downtimeCheck.checkDowntime()
    }

    /**
     * Show the downtime view.
     */
    override fun onDowntime(rewardsSectionDowntime: RewardsSectionDowntime) = showDowntime(rewardsSectionDowntime)

    override fun onNoDowntime() = hideDowntime()

    open fun showDowntime(downtime: RewardsSectionDowntime) {
        containerView.let { it.visibility = View.VISIBLE }
        // A null or empty title or description falls back to a bundled string resource, so the
        // panel never shows blank text.
        if (downtime.title.isNullOrEmpty()) {
            titleView.text = getString(2131887168)
        } else {
            titleView.text = downtime.title
        }

        if (downtime.description.isNullOrEmpty()) {
            descriptionView.text = getString(2131887975)
        } else {
            descriptionView.text = downtime.description
        }
    }

    open fun hideDowntime() {
        containerView.let { it.visibility = View.GONE }
    }

    /**
     * Refresh downtime.
     */
    private fun refresh(host: DefaultInteractionEngagement<*>) {
        host.downtimeCheck.checkDowntime()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
