package o

/**
 * The share-points row's result: progress hides and the promotion opens without its referral
 * part, as ShareYourPointsCallback opens it.
 */
internal class SharePointsResultCallback(private val fragment: MoreMenuFragment) : () -> Unit {

    override fun invoke() {
        fragment.hideProgress()
        ShareYourPointsCallback.invoke()
    }
}
