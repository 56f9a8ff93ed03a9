package o

/** Whether the splash's configuration load has started, process-wide (SplashBaseFragment.loadIfNeeded). */
class LoadState {
    @JvmField
    var loadingStarted = false

    companion object {
        @JvmField
        var instance: LoadState? = null
    }
}
