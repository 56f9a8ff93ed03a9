package app

import androidx.appcompat.widget.AppCompatTextView
import com.bp.mobile.bpme.commonlibrary.ui.base.BasePresenter

/**
 * What the unlocking-the-pump screen (BaseUnlockingPumpFragment) asks of its presenter: start
 * with the settings and the pump, hear the countdown's ticks and end, retry or show an error, and
 * stop and pause when the view goes.
 */
interface UnlockingPresenter : BasePresenter {
    fun start()

    fun loadSettings()

    fun showPump()

    fun setReadyText(textView: AppCompatTextView)

    fun onTick(millisUntilFinished: Long)

    fun onFinish()

    fun retry()

    fun showError(message: String)

    fun stop()

    fun pause()
}
