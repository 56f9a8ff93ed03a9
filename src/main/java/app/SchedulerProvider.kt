package app

import android.os.Handler
import android.os.Looper
import com.bp.mobile.bpme.commonlibrary.utils.schedulers.BaseSchedulerProvider
import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.Executor

/**
 * The app's schedulers: io and computation work off the main thread, ui work on it.
 */
object SchedulerProvider : BaseSchedulerProvider {
    private val mainThread: Scheduler by lazy {
        val handler = Handler(Looper.getMainLooper())
        Schedulers.from(Executor { handler.post(it) })
    }

    @JvmStatic
    fun getInstance(): SchedulerProvider = this

    override fun ui(): Scheduler = mainThread

    override fun io(): Scheduler = Schedulers.io()

    override fun computation(): Scheduler = Schedulers.computation()
}
