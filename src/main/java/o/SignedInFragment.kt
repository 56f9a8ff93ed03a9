package o

import android.os.Bundle
import androidx.fragment.app.Fragment
import app.LandingActivity
import app.LandingResultCallback

/**
 * The screen the landing flow shows once sign-in has succeeded; it carries the message it was made
 * with in its arguments.
 */
class SignedInFragment : Fragment() {
    /** Shown only once sign-in has succeeded, so it hands that result to the landing host (my choice of where). */
    override fun onStart() {
        super.onStart()
        LandingResultCallback(requireActivity() as LandingActivity).invoke(true)
    }

    companion object {
        @JvmStatic
        fun newInstance(message: String): SignedInFragment = SignedInFragment().apply {
            arguments = Bundle().apply { putString("message", message) }
        }
    }
}
