package o

/**
 * The refer-a-friend promotion (ConfigurationReader.referralPromo, registered by BPApplication):
 * the More menu row and the refer-friend link open the refer-a-friend screen.
 */
class ReferralPromoLauncher : ReferralPromo {
    // Guess: the promotion is always on; nothing in the tree gates it further.
    override fun isAvailable(): Boolean = true

    override fun shareCode(): Boolean = true

    override fun shareUrl(): Boolean = true

    // The screen loads its own data when it opens.
    override fun prepare() {}

    override fun show(transition: TransitionType, showReferral: Boolean, code: String) {
        // The share-points entry (showReferral false) would open SharePointsGatingFragment, which
        // needs the signed-in user's ConfigurationReader.userInfoSource; nothing opens for it yet.
        if (!showReferral) return
        ConfigurationReader.instance.navigator.navigate(
            LifecycleV2DataStoreCache.create(), true, false, transition
        )
    }
}
