package o

import androidx.fragment.app.Fragment

/**
 * Base fragment of CachedViewFragment; it adds nothing to Fragment.
 */
open class BaseContentFragment : Fragment()
