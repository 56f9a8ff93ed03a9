package o

import androidx.fragment.app.Fragment

/**
 * Base fragment of Networking; it adds nothing to Fragment.
 */
open class LifecycleFragment : Fragment()
