package o

import android.widget.TextView
import com.bp.mobile.bpme.commonlibrary.utils.schedulers.BaseSchedulerProvider
import com.bp.mobile.bpme.uk.R
import io.reactivex.disposables.CompositeDisposable
import java.util.Timer

/**
 * The home screen's banner (an indefinite FeedbackSnackbar) with its message, and the timer the
 * screen cancels when its view goes. Nothing in the tree says what the timer ticks or when the
 * banner shows (a guess: start only puts the message in the banner; it stays hidden).
 */
class BannerTicker(
    private val disposable: CompositeDisposable,
    val banner: FeedbackSnackbar,
    private val schedulerProvider: BaseSchedulerProvider,
    private val message: String
) {
    val timer: Timer = Timer()

    fun start() {
        banner.view.findViewById<TextView>(R.id.message_tv)?.text = message
    }
}
