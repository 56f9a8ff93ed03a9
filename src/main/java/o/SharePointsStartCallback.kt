package o

/** The share-points row's start: progress shows while the presenter prepares the screen. */
internal class SharePointsStartCallback(private val fragment: MoreMenuFragment) : () -> Unit {

    override fun invoke() {
        fragment.showProgress()
    }
}
