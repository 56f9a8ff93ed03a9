/*
 * Hides the soft keyboard whenever the ConfigurationTabsFragment pager scrolls. onPageScrolled
 * fires repeatedly during a drag, so the keyboard closes as soon as paging starts.
 */
package o

import androidx.viewpager.widget.ViewPager.SimpleOnPageChangeListener as BasePageChangeListener

internal class PageChangeListener(private val fragment: ConfigurationTabsFragment) : BasePageChangeListener() {

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        util.KeyboardUtils.hideKeyboard(fragment.activity)
    }
}
