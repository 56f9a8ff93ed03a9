package o

import androidx.fragment.app.Fragment

/**
 * The screen the add-card form was opened from when its IS_FROM_MPR_SCREEN flag is set; leaving
 * the form pops the back stack back past it by its class name (AddCardBaseFragment.navigateBack).
 */
class MprFragment : Fragment()
