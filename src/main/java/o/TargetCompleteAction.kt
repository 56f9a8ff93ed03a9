package o

import io.reactivex.functions.Action

/** Runs when the splash sheet's last frame is shown; the code says nothing follows it, so it does nothing (my choice). */
internal class TargetCompleteAction(private val target: SplashBaseFragment.FrameBitmapTarget) : Action {
    override fun run() {
    }
}
