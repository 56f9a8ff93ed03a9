/*
 * Overlay fragment that holds two progress bars and a header text. Its companion functions switch
 * which bar is visible, set or clear backgrounds, and toggle window flag 16, so callers pass the
 * fragment and, for most functions, its activity. Each show function that takes an activity sets
 * that flag, and it stays set until hideProgress clears it. Views are found once in onCreateView,
 * and the root is found through the findViewCached cache.
 */
package o

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.core.content.ContextCompat as ContextResources
import com.bp.mobile.bpme.uk.R

class SplashProgressFragment : Fragment() {

    /**
     * Set in onCreateView, so the companion functions throw UninitializedPropertyAccessException
     * if they are called before the view exists.
     */
    private lateinit var progressBar: ProgressBar
    private lateinit var progressBar2: ProgressBar
    private lateinit var headerText: TextView
    /**
     * Top margin the root has in the inflated layout, saved so that setTopMargin(true) can restore
     * it.
     */
    private var topMargin = 0
    /**
     * Cache from view id to view for findViewCached; it is cleared in onDestroyView so a recreated
     * view never gets stale entries.
     */
    private val views = LinkedHashMap<Int, View>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(2131558586, container, false)
        this.progressBar = view.findViewById<View>(R.id.pb_header_progress) as ProgressBar
        this.progressBar2 = view.findViewById<View>(R.id.pb_header_progress2) as ProgressBar
        this.headerText = view.findViewById<View>(R.id.pb_header_text_view) as TextView
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The root's params must be FrameLayout.LayoutParams or the cast throws.
        val layoutParams = (findViewCached(R.id.pb_view_root) as ConstraintLayout).layoutParams as FrameLayout.LayoutParams
        this.topMargin = layoutParams.topMargin
    }

    /**
     * true restores the saved margin and false removes it: with a layout margin of 48 px, false
     * gives 0 and true gives 48 again. Reassigning layoutParams is what applies the change.
     */
    fun setTopMargin(add: Boolean) {
        val columnFamilyOptions = (findViewCached(R.id.pb_view_root) as ConstraintLayout)
                .layoutParams as FrameLayout.LayoutParams
        columnFamilyOptions.setMargins(0, if (add) this.topMargin else 0, 0, 0)
        (findViewCached(R.id.pb_view_root) as ConstraintLayout).layoutParams = columnFamilyOptions
    }

    override fun onDestroyView() {
        super.onDestroyView()
        this.views.clear()
    }

    /**
     * Returns the cached view or looks it up in the current view. A miss, or a call before
     * onCreateView, returns null and is not cached, so a later call tries again.
     */
    fun findViewCached(id: Int): View? {
        var view: View? = this.views[id]
        if (view == null) {
            val view2 = this.view
            if (view2 != null) {
                view = view2.findViewById(id)
                if (view != null) {
                    this.views[id] = view
                } else {
                    view = null
                }
            } else {
                view = null
            }
        }
        return view
    }

    companion object {

        fun newInstance(): SplashProgressFragment = SplashProgressFragment()

        @JvmStatic
        fun showSecondaryProgress(fragment: SplashProgressFragment, activity: FragmentActivity) {
            fragment.progressBar.visibility = View.GONE
            fragment.progressBar2.visibility = View.VISIBLE
            // bringToFront raises the visible bar above its siblings in the root.
            fragment.progressBar2.bringToFront()
            activity.window.setFlags(16, 16)
        }

        @JvmStatic
        fun showPrimaryProgress(fragment: SplashProgressFragment, activity: FragmentActivity) {
            fragment.progressBar2.visibility = View.GONE
            fragment.progressBar.visibility = View.VISIBLE
            fragment.progressBar.bringToFront()
            activity.window.setFlags(16, 16)
        }

        @JvmStatic
        fun switchToPrimaryProgress(fragment: SplashProgressFragment, activity: FragmentActivity) {
            // Same steps as showPrimaryProgress.
            fragment.progressBar2.visibility = View.GONE
            fragment.progressBar.visibility = View.VISIBLE
            fragment.progressBar.bringToFront()
            activity.window.setFlags(16, 16)
        }

        @JvmStatic
        fun showSecondaryProgressWithBackground(fragment: SplashProgressFragment) {
            // Unlike the other show functions, this one colours the root instead of the bar and
            // leaves the window flags alone.
            fragment.progressBar.visibility = View.GONE
            fragment.progressBar2.visibility = View.VISIBLE
            fragment.progressBar2.bringToFront()
            (fragment.findViewCached(R.id.pb_view_root) as ConstraintLayout)
                    .setBackgroundColor(ContextResources.getColor(fragment.requireContext(), 2131099734))
        }

        @JvmStatic
        fun showProgressWithBackground(fragment: SplashProgressFragment, activity: FragmentActivity) {
            fragment.progressBar2.visibility = View.GONE
            val bar = fragment.progressBar
            // The background drawable stays on the bar until hideProgress resets it.
            bar.background = ContextResources.getDrawable(activity, R.drawable.ic_progress_background)
            bar.visibility = View.VISIBLE
            bar.bringToFront()
            activity.window.setFlags(16, 16)
        }

        @JvmStatic
        fun hideProgress(fragment: SplashProgressFragment, activity: FragmentActivity) {
            fragment.progressBar.visibility = View.GONE
            // Undoes the backgrounds that the show functions set, on both bars and on the root.
            fragment.progressBar.setBackgroundColor(0)
            fragment.headerText.visibility = View.GONE
            fragment.progressBar2.visibility = View.GONE
            fragment.progressBar2.setBackgroundColor(0)
            (fragment.findViewCached(R.id.pb_view_root) as ConstraintLayout)
                    .setBackgroundColor(ContextResources.getColor(fragment.requireContext(), android.R.color.transparent))
            // Clears the window flag that the show functions set.
            activity.window.clearFlags(16)
        }

        @JvmStatic
        fun showProgressText(fragment: SplashProgressFragment, s: String) {
            // The text is set on the calling thread, while the bar change is posted with
            // runOnUiThread; without an activity, only the text changes.
            fragment.headerText.visibility = View.VISIBLE
            fragment.headerText.text = s
            fragment.headerText.bringToFront()
            val activity = fragment.activity
            if (activity != null) {
                activity.runOnUiThread { showProgressWithBackground(fragment, activity) }
            }
        }
    }
}
