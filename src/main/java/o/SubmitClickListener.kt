package o

import android.view.View

/**
 * Forwards submit taps to the fragment's static handler, whichever view fired.
 */
class SubmitClickListener(private val fragment: EnterEmailFragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        EnterEmailFragment.onClickSubmitButton(fragment)
    }
}
