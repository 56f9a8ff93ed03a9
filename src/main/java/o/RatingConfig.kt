package o

import android.content.Context

/** Where a transaction's rating is sent (ConfigurationReader.ratingConfig). */
interface RatingConfig {
    fun feedbackUrl(context: Context): String
}
