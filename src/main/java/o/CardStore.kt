package o

import android.content.Context

/** ConfigurationReader.cardStore: whether the user's cards are verified (Person.resume). */
interface CardStore {
    fun isVerified(context: Context?): Boolean
}
