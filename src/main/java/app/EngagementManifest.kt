package app

import android.os.Bundle
import android.view.View
import com.bp.mobile.bpme.commonlibrary.ui.base.BaseFragment
import com.bp.mobile.bpme.commonlibrary.ui.base.BasePresenter

/** Guess: the base of the points burn screen (PointsBurnFragment): a plain presenter, set up once the view exists. */
abstract class EngagementManifest : BaseFragment<BasePresenter>() {
    open fun onSetUp() {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onSetUp()
    }
}
