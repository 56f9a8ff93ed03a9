package o

import android.os.Handler
import android.os.Looper
import com.bp.mobile.bpme.commonlibrary.utils.schedulers.BaseSchedulerProvider
import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers

/**
 * The app's schedulers: ui() runs work on the main thread, io() on RxJava's I/O pool and
 * computation() on its computation pool. Presenters take the provider (getInstance, get, create);
 * inlined stream code asks for a background scheduler directly (background, scheduler, io: the
 * I/O pool; defaultScheduler: the computation pool).
 */
object SchedulerProvider : BaseSchedulerProvider {
    private val mainThread: Scheduler by lazy {
        val handler = Handler(Looper.getMainLooper())
        Schedulers.from { runnable -> handler.post(runnable) }
    }

    @JvmStatic
    fun getInstance(): SchedulerProvider = this

    @JvmStatic
    fun get(): Scheduler = Schedulers.io()

    @JvmStatic
    fun create(): SchedulerProvider = this

    override fun ui(): Scheduler = mainThread

    override fun io(): Scheduler = Schedulers.io()

    override fun computation(): Scheduler = Schedulers.computation()

    @JvmStatic
    fun background(): Scheduler = Schedulers.io()

    @JvmStatic
    fun scheduler(): Scheduler = Schedulers.io()

    @JvmStatic
    fun defaultScheduler(): Scheduler = Schedulers.computation()
}
