package o

import o.BaseFragment

/**
 * Adds nothing of its own, so all behaviour comes from BaseFragment.
 */
class ImageFragment : BaseFragment()
