package o

import android.os.Handler
import android.os.Looper

/** Runs tasks after a delay on the main thread and keeps the ones posted, so they can be withdrawn. */
class DelayedTasks {
    val handler = Handler(Looper.getMainLooper())
    val pending = ArrayList<Runnable?>()

    fun postDelayed(task: Runnable?, delay: Long) {
        pending.add(task)
        handler.postDelayed(task!!, delay)
    }
}
