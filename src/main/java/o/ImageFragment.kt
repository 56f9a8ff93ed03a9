package o

import com.bp.mobile.bpme.commonlibrary.ui.base.BaseFragment

/**
 * Adds nothing of its own, so all behaviour comes from BaseFragment.
 */
class ImageFragment : BaseFragment()
