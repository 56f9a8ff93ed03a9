package o

import android.content.Context

/**
 * The loyalty card programme the account screen shows (ConfigurationReader.loyaltyCard): its name
 * and icon. Null when the app has none.
 */
interface LoyaltyCardInfo {
    fun name(context: Context?): String

    fun iconRes(): Int
}
