package o

/**
 * One card of the applying-rewards carousel (InfiniteCyclingRecyclerView, ReviewAdapter): its
 * icon and its title, each a resource id or null for none.
 */
class ReviewEntry(val iconRes: Int?, @JvmField val titleRes: Int?)
