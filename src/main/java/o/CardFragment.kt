package o

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment

/**
 * The card page at url, opened by the edit card presenter (ParseErrorTask). Guess: nothing in the
 * tree shows what it shows; it keeps its url and method as arguments.
 */
class CardFragment : Fragment() {
    var listener: CardFragmentListener? = null

    companion object {
        @JvmStatic
        fun newInstance(url: String, method: Int) =
            CardFragment().apply { arguments = bundleOf("url" to url, "method" to method) }
    }
}
