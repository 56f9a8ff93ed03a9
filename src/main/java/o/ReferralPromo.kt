package o

/**
 * The refer-a-friend and share-your-points promotion.
 */
interface ReferralPromo {
    fun isAvailable(): Boolean

    /** Whether the referral code may be shared. */
    fun shareCode(): Boolean

    /** Whether the share link may be shared. */
    fun shareUrl(): Boolean

    /** Loads what the promotion shows. */
    fun prepare()

    /** Opens the promotion screen; the share-your-points entry opens it without the referral part. */
    fun show(transition: TransitionType, showReferral: Boolean = true, code: String = "")
}
