/*
 * Singleton Rx scheduler provider giving background I/O, main-thread and computation schedulers;
 * getInstance returns this same object for Java callers.
 */
package o

import com.bp.mobile.bpme.commonlibrary.utils.schedulers.BaseSchedulerProvider

object AppSchedulers : BaseSchedulerProvider {
    @JvmStatic
    fun getInstance(): AppSchedulers = this

    override fun io() = BackgroundSchedulers.io()
    override fun ui() = MainThreadScheduler.mainThread()
    override fun computation(): io.reactivex.Scheduler = io.reactivex.schedulers.Schedulers.computation()
}
