package o

import android.content.Context
import androidx.fragment.app.FragmentManager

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

    fun show(context: Context, fragmentManager: FragmentManager)
}
