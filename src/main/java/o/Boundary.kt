package o

/**
 * The pump selection screen as the pay-for-fuel flow opens it (DevicePayload.newInstance()).
 */
class Boundary : DevicePayload<PumpPresenter>() {
    override fun getPresenter(): PumpPresenter = PumpPresenterImpl()
}
