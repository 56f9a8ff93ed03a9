package o

import android.content.Context

/** The card kept on the device (ConfigurationReader.cardStore); null until one is registered. */
interface CardStore {
    fun isVerified(context: Context?): Boolean
    fun getStoredCard(context: Context): PayloadResponse
    fun storeCard(context: Context, card: PayloadResponse)
}
