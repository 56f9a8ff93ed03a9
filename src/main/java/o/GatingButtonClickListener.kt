package o

import android.view.View

/**
 * The gating screen's button: it opens the email verification flow.
 */
class GatingButtonClickListener(private val fragment: SharePointsGatingFragment) : View.OnClickListener {

    override fun onClick(view: View) {
        SharePointsGatingFragment.requestConversationToken(fragment)
    }
}
