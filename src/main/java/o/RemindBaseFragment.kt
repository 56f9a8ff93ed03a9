package o

import androidx.fragment.app.Fragment

/**
 * Base of the remind-button screen: a subclass that caches its views clears them on demand.
 */
abstract class RemindBaseFragment : Fragment() {

    abstract fun clearViewCache()
}
