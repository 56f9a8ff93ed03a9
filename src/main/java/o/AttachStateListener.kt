/*
 * Starts the fragment's postponed enter transition once the watched view, the ViewPager of
 * ConfigurationTabsFragment, attaches to a window; detaching does nothing.
 */
package o

import android.view.View

internal class AttachStateListener(private val fragment: ConfigurationTabsFragment) : View.OnAttachStateChangeListener {

    override fun onViewAttachedToWindow(v: View) {
        fragment.startPostponedEnterTransition()
    }

    override fun onViewDetachedFromWindow(v: View) {
        // No-op.
    }
}
