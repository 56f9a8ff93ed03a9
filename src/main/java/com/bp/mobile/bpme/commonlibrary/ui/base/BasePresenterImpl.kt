/*
 * Keeps a presenter's attached view and a CompositeDisposable. destroy() drops the view and clears
 * the disposables. registerAppScreenViewedEvent subscribes to ScreenAnalytics's screen-name stream
 * on the background scheduler and reports each name from the main thread. Subscriptions live until
 * destroy().
 */
package com.bp.mobile.bpme.commonlibrary.ui.base

import android.content.Context

import io.reactivex.disposables.CompositeDisposable

import util.BackgroundScheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import util.SchedulerProvider
import util.ScreenAnalytics
import util.ScreenViewReporter

abstract class BasePresenterImpl<T : BaseView> : BasePresenter {

    // Subclasses read the view as a property; the accessors keep other JVM names so that
    // getView()/setView() below stay the calls Java subclasses make.
    protected var view: T? = null
        @JvmName("viewValue") get
        @JvmName("viewValue") set
    /**
     * clear() disposes every held subscription but leaves the container usable, so the presenter
     * can register again after destroy().
     */
    val subscription = CompositeDisposable()
    private val TAG: String = BasePresenterImpl::class.java.name

    protected fun setView(view: T?) {
        this.view = view
    }

    fun getView(): T? {
        return view
    }


    override fun initView(view: BaseView) {
        // T is erased, so this cast checks nothing here. A view of the wrong type fails only where
        // it is used as T.
        this.view = view as T
    }

    override fun destroy() {
        this.view = null
        subscription.clear()
    }

    override fun registerAppScreenViewedEvent(context: Context) {
        val screenNames = ScreenAnalytics.screenNameSubject()
        SchedulerProvider.ensureInitialized()
        // Subscription work runs on the background scheduler. observeOn moves each name to the
        // main thread before reportScreenViewed.
        val subscribedScreenNames = screenNames.subscribeOn(BackgroundScheduler.get())
        SchedulerProvider.ensureInitialized()
        subscription.add(
            subscribedScreenNames.
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(
                { onScreenNameAvailable(context, it) },
                // errors on the screen name stream are ignored
                {  }
        ))
    }
    private fun onScreenNameAvailable(context: Context, name: String?) {
        ScreenViewReporter.reportScreenViewed(context, name)
    }
}
