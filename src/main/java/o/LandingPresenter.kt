package o

import android.content.Context
import com.bp.mobile.bpme.commonlibrary.ui.base.BasePresenterImpl
import com.bp.mobile.bpme.commonlibrary.ui.base.BaseView
import com.bp.mobile.bpme.commonlibrary.utils.schedulers.BaseSchedulerProvider

/**
 * Presenter of the landing screen (LandingFragment.getPresenter builds a new one per call). The
 * fragment binds itself through initView; the buttons and the tutorial pager are handled by the
 * fragment, so the presenter keeps the view and the subscriptions made for it.
 */
class LandingPresenter(
    private val context: Context,
    private val dataSource: LocalLandingDataSource,
    private val schedulerProvider: BaseSchedulerProvider,
) : BasePresenterImpl<BaseView>(), LandingPresenterContract
