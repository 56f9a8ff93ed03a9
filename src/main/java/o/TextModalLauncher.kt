package o

import com.bp.mobile.bpme.commonlibrary.ui.base.BaseFragment
import com.bp.mobile.bpme.commonlibrary.ui.base.BasePresenter

/**
 * Screen base whose subclasses (TextModalDialogHost) build their presenter.
 * Guess: nothing in the tree pins more than getPresenter and the fragment's activity.
 */
abstract class TextModalLauncher : BaseFragment<BasePresenter>()
