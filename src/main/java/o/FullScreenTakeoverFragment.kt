package o

import androidx.fragment.app.Fragment

/**
 * A screen shown in a content frame of another screen (the rewards screen's offers list).
 */
open class FullScreenTakeoverFragment : Fragment()
