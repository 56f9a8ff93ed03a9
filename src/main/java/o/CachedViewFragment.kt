/*
 * A fragment type that adds nothing of its own to BaseContentFragment.
 */
package o

class CachedViewFragment : BaseContentFragment()
