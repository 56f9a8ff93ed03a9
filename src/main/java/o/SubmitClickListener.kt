package o

import android.view.View

/**
 * The add_email icon's listener: forwards taps to the fragment's static handler (the contacts picker).
 */
class SubmitClickListener(private val fragment: EnterEmailFragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        EnterEmailFragment.onClickSubmitButton(fragment)
    }
}
