package o

import com.bp.mobile.bpme.commonlibrary.ui.base.BasePresenter

/**
 * What the pump selection screen (DevicePayload) asks of its presenter: load the pumps, give
 * their names for the picker, take the picked pump and go on.
 */
interface PumpPresenter : BasePresenter {
    fun loadPumps()

    fun pumpNames(): Array<String>?

    fun selectPump(pump: Int)

    fun onPumpChosen()

    fun onContinue()
}
