package o

import androidx.fragment.app.DialogFragment

/**
 * Common base of the app's dialog fragments: an androidx DialogFragment the dialogs extend to build
 * their own window, view and buttons.
 */
abstract class BaseDialogFragment : DialogFragment()
