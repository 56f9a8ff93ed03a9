package o

import androidx.fragment.app.Fragment

/**
 * The "Rewards" page of the rewards account screen. The tree keeps no list screen, layout or data
 * source for it, so the page shows nothing of its own.
 */
class RewardsListFragment : Fragment()
