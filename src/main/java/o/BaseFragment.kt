package o

import com.bp.mobile.bpme.commonlibrary.ui.base.BasePresenter

/**
 * The screen base for fragments that keep a plain BasePresenter (they cast it to their own
 * presenter where they use it); typed screens extend the generic base directly.
 */
typealias BaseFragment = com.bp.mobile.bpme.commonlibrary.ui.base.BaseFragment<BasePresenter>
