package o

import androidx.fragment.app.Fragment

/**
 * A screen that, when it is in the back stack, makes leaving the phone-number screen go home
 * instead (BasePhoneNumberFragment.navigateBack); no screen in the tree is one yet.
 */
abstract class ReturnTargetFragment : Fragment()
