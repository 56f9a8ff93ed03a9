package o

/** The UI-thread step of the home screen's offline check (DelayedActivityCheck): tells the screen it is online again. */
class NameHintRunnable(private val fragment: BaseHomeFragment) : Runnable {
    override fun run() {
        BaseHomeFragment.onConnectionRestored(fragment)
    }
}
