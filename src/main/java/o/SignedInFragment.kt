package o

import android.os.Bundle
import androidx.fragment.app.Fragment

/**
 * The screen the landing flow shows once sign-in has succeeded; it carries the message it was made
 * with in its arguments.
 */
class SignedInFragment : Fragment() {
    companion object {
        @JvmStatic
        fun newInstance(message: String): SignedInFragment = SignedInFragment().apply {
            arguments = Bundle().apply { putString("message", message) }
        }
    }
}
