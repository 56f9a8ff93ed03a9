/*
 * Restyles a tab's title whenever its selection changes. The text is rebuilt as a SpannableString
 * with one TextAppearanceSpan over its full length, bold selected style on select and the normal
 * tab style on unselect. Reselecting a tab leaves the text as it is.
 */
package o

import android.text.SpannableString
import android.text.style.TextAppearanceSpan
import com.bp.mobile.bpme.uk.R
import com.google.android.material.tabs.TabLayout

internal class TabSelectionListener(private val fragment: ConfigurationTabsFragment) : TabLayout.OnTabSelectedListener {

    override fun onTabSelected(tab: TabLayout.Tab) {
        val context = fragment.requireContext()
        // toString drops the span from the previous styling, so spans never stack; a tab with no
        // text throws NullPointerException here.
        val title = tab.text!!.toString()
        val selectedSpan = SpannableString(title)
        selectedSpan.setSpan(TextAppearanceSpan(context, R.style.Bp_Bold_TabTextAppearance_Selected), 0, title.length, 0)
        tab.text = selectedSpan
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
        val context = fragment.requireContext()
        // Same rebuild as in onTabSelected, so a title flipped back and forth still carries
        // exactly one span.
        val title = tab.text!!.toString()
        val unselectedSpan = SpannableString(title)
        unselectedSpan.setSpan(TextAppearanceSpan(context, R.style.Bp_TabTextAppearance), 0, title.length, 0)
        tab.text = unselectedSpan
    }

    override fun onTabReselected(tab: TabLayout.Tab) {
        // No-op.
    }
}
