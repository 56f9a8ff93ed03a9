/*
 * Tabbed container screen: a ViewPager of nested child fragments linked to a TabLayout, under a
 * toolbar with a close icon. Listeners hide the keyboard while paging, start the postponed enter
 * transition when the pager attaches, and restyle tab titles on selection. The toolbar action goes
 * to BackButtonListener, which shows a message and leaves the screen. onDestroyView clears that
 * toolbar listener again and restores the shadow hidden at creation.
 */
package o

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.ViewPager
import o.BaseFragment
import com.bp.mobile.bpme.commonlibrary.ui.base.BasePresenter
import com.bp.mobile.bpme.uk.R
import com.google.android.material.tabs.TabLayout

open class ConfigurationTabsFragment : BaseFragment() {

    private lateinit var tabLayout: TabLayout
    private lateinit var viewPager: ViewPager
    private lateinit var adapter: RewardsPagerAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(2131558531, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        tabLayout = view.findViewById(R.id.tab_layout)
        viewPager = view.findViewById(R.id.view_pager)

        // Paired with showToolbarShadow in onDestroyView, so the shadow is hidden only while this
        // view exists.
        hideToolbarShadow()

        // The adapter is built with childFragmentManager, so the page fragments are nested in this
        // fragment.
        // Guess: the tree's titled-page pager; nothing names this screen's pages, so it has none.
        adapter = RewardsPagerAdapter(childFragmentManager)
        viewPager.adapter = adapter
        viewPager.addOnPageChangeListener(PageChangeListener(this))
        viewPager.addOnAttachStateChangeListener(AttachStateListener(this))
        // The selection listener is added before setupWithViewPager, so the tab selected while the
        // tabs are filled in also gets the selected style.
        tabLayout.addOnTabSelectedListener(TabSelectionListener(this))
        tabLayout.setupWithViewPager(viewPager)

        if (ConfigurationReader.instance == null) {
            ConfigurationReader.instance = ConfigurationReader()
        }
        // The toolbar keeps BackButtonListener, which holds this fragment, until onDestroyView
        // clears the action listener.
        ConfigurationReader.instance!!.toolbar.setupToolbar(getString(2131888041), R.drawable.ic_close, R.drawable.gradient_background, BackButtonListener(this), 0)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Turned off as soon as the fragment attaches, ahead of view creation.
        this.triggerScreenAnalyticsEventOnOpen = false
    }

    override fun onStop() {
        super.onStop()
        // Hides any open keyboard when the screen stops, as PageChangeListener does while paging.
        hideKeyboard()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        showToolbarShadow()
        if (ConfigurationReader.instance == null) {
            ConfigurationReader.instance = ConfigurationReader()
        }
        ConfigurationReader.instance!!.toolbar.setToolbarActionListener(null)
    }

    override fun getPresenter(): BasePresenter = ConfigurationDownloader()

    companion object {
        @JvmStatic
        fun newInstance(): ConfigurationTabsFragment {
            val args = Bundle()
            val fragment = ConfigurationTabsFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
