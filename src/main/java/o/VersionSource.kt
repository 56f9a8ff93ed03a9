/*
 * Supplies version numbers and upgrade and launch-notification values, and clears the stored
 * access token.
 */
package o

import android.content.Context

interface VersionSource {
    fun currentVersion(): String
    fun minimumVersion(): String
    fun mandatoryUpgrade(): Boolean
    fun latestVersion(): String
    fun launchNotification(): String
    fun clearAccessToken(context: Context)
}
