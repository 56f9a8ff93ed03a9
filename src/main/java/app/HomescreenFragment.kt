package app

import o.HomeFragment

/** The home screen the home tab opens (HomescreenFlags.openHomescreen names it): HomeFragment as it is. */
class HomescreenFragment : HomeFragment()
