/*
 * Installed as WebViewFragment's toolbar listener; sends each click to the presenter's
 * onBackClicked.
 */
package o

import android.view.View

class BackClickListener(private val fragment: WebViewFragment) : View.OnClickListener {

    override fun onClick(view: View) {
        (fragment.basePresenter as WebPresenter).onBackClicked()
    }
}
