package o

import android.content.Context
import app.UnlockingPumpPresenterImpl
import app.UnlockingView
import com.bp.mobile.bpme.commonlibrary.utils.schedulers.BaseSchedulerProvider

/**
 * The base of the unlocking screen's presenter (o.FileSystem.Presenter): it binds the view it is
 * handed and drives the screen as app.UnlockingPumpPresenterImpl does. Nothing in the tree says what
 * it does with the deep-link mapper and the schedulers, so it takes them and keeps none (guess).
 */
abstract class InternalDirBase<V : UnlockingView>(
    context: Context,
    view: V,
    deepLinkMapper: TryStartActivityKt,
    schedulerProvider: BaseSchedulerProvider
) : UnlockingPumpPresenterImpl(context) {
    init {
        initView(view)
    }
}
