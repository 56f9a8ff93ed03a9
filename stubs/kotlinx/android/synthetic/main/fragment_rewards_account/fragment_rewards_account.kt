// Stand-in for the view accessors that the Kotlin Android Extensions plugin (removed from Kotlin,
// served by no registry) generated for layout fragment_rewards_account: each id the app's code
// names, looked up in the fragment's view.
package kotlinx.android.synthetic.main.fragment_rewards_account

import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.bp.mobile.bpme.uk.R
import com.google.android.material.tabs.TabLayout

val Fragment.view_pager: ViewPager get() = requireView().findViewById(R.id.view_pager)
val Fragment.tab_layout: TabLayout get() = requireView().findViewById(R.id.tab_layout)
