package o

import com.bp.mobile.bpme.commonlibrary.ui.base.BasePresenter

/**
 * The check-email screen's presenter (EventDataVariantSerializer): loads the user on start,
 * re-checks the verification on refresh, and sends the verification email again.
 */
interface EventHub : BasePresenter {
    fun start()

    fun refresh()

    fun sendVerification(email: String, isGated: Boolean)

    /** True while leaving the screen needs the exit dialog first. */
    fun shouldShowDialog(): Boolean

    /** The check-email screen that read(...) hands out. */
    class RegisterModuleCallback : EventDataVariantSerializer<EventHub>() {
        override fun getPresenter(): EventHub =
            EventDataKeysEventHub(requireContext(), EventDataKeysConfiguration(requireContext()), SchedulerProvider)
    }
}
