/*
 * Adds read-only queries to the user-info provider contract that a presenter uses to decide what
 * the screen shows.
 */
package app

interface SupportDataSource : o.UserInfoProvider {

    fun hasPromoTitle(): Boolean

    fun isPromoVisible(): Boolean

    fun promoTitle(): String

    fun isAudienceReady(): Boolean

    fun isSessionActive(): Boolean

    fun isRegistered(): Boolean

    fun isSignedIn(): Boolean
}
