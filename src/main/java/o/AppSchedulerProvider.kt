package o

import com.bp.mobile.bpme.commonlibrary.utils.schedulers.BaseSchedulerProvider
import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * The schedulers the app's screens hand to their presenters: I/O and computation work on Rx's
 * shared pools, results on the main thread.
 */
object AppSchedulerProvider : BaseSchedulerProvider {

    @JvmStatic
    fun getInstance(): AppSchedulerProvider = this

    @JvmStatic
    fun providesBaseSchedulerProvider(): BaseSchedulerProvider = this

    override fun ui(): Scheduler = AndroidSchedulers.mainThread()

    override fun io(): Scheduler = Schedulers.io()

    override fun computation(): Scheduler = Schedulers.computation()
}
