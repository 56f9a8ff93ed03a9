package o

/** The rewards screen's offers list, as RewardsFragmentBase names it: the places list FullScreenTakeoverFragment. */
typealias AllOffersFragment = FullScreenTakeoverFragment
