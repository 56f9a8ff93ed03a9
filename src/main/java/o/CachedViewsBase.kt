package o

import androidx.fragment.app.Fragment

/**
 * The fragment base of ChoiceFragment, whose onDestroyView only calls the base's (guess: a plain
 * Fragment with nothing of its own).
 */
open class CachedViewsBase : Fragment()
