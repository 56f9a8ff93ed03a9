package o

/**
 * The refer-a-friend promotion (ConfigurationReader.referralPromo, registered by BPApplication):
 * the More menu row and the refer-friend link open the refer-a-friend screen; the share-points
 * row and the share-your-points link open the share-points gate.
 */
class ReferralPromoLauncher : ReferralPromo {
    // Guess: the promotion is always on; nothing in the tree gates it further.
    override fun isAvailable(): Boolean = true

    override fun shareCode(): Boolean = true

    override fun shareUrl(): Boolean = true

    // The screen loads its own data when it opens.
    override fun prepare() {}

    override fun show(transition: TransitionType, showReferral: Boolean, code: String) {
        // The share-points entry (showReferral false) opens the share-points gate, which reads the
        // signed-in user's ConfigurationReader.userInfoSource. Guess: it pops back to the More menu.
        val screen = if (showReferral) LifecycleV2DataStoreCache.create()
            else SharePointsGatingFragment.newInstance(MoreMenuFragment::class.java.name)
        ConfigurationReader.instance.navigator.navigate(screen, true, false, transition)
    }
}
