/*
 * Operations the gifting presenter needs: name lookup, email check, verification and amount
 * formatting.
 */
package o

import io.reactivex.Single

interface GiftingDataSource {
    val firstName: String

    fun validate(email: String): Boolean

    fun sendVerification(email: String): Single<Boolean>

    fun formatAmount(amount: Int): String
}
