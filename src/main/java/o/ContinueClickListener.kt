/*
 * Sends clicks on the continue button to the fragment's email-submit handler.
 */
package o

import android.view.View

class ContinueClickListener(private val fragment: EnterEmailFragment) : View.OnClickListener {

    override fun onClick(view: View?) {
        fragment.onSubmitClicked()
    }
}
