package o

import android.view.View

/**
 * Toolbar back action of the Cardinal set-up screen (DefaultEngagementDataFactory): leaves it by
 * popping the back stack.
 */
internal class DefaultSDKFactory(private val fragment: DefaultEngagementDataFactory) : View.OnClickListener {
    override fun onClick(view: View) {
        DefaultEngagementDataFactory.popBackStack(fragment)
    }
}
