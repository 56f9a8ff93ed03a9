/*
 * Reports whether some installed broadcast receiver handles the SSO logout action and declares the
 * expected SSO permission. When the context or its resources are missing, both the intent action
 * and the permission default to null.
 */
package app

import android.content.Context
import android.content.Intent

internal class SsoBroadcastChecker @JvmOverloads constructor(
    private val context: Context? = ContextProvider.initializeSessionDataObserver(),
    private val intent: Intent = Intent(
        when(context?.resources){
            null -> null
            else -> "org.forgerock.android.auth.broadcast.SSO_LOGOUT"
        }
    )) {

    private val permission = when(context?.resources){
        null -> null
        else -> "org.forgerock.android.auth.broadcast.SSO_PERMISSION"
    }

    fun hasReceiver() : Boolean {

        // A missing context, package manager or query result gives false instead of an exception.
        val contextNotNull = context ?: return false

        val pm = contextNotNull.packageManager ?: return false
        val mutableList = pm.queryBroadcastReceivers(intent, 0) ?: return false

        // A receiver counts only if its declared permission equals the expected one.
        return mutableList.filter {
            permission == it.activityInfo.permission
        }.isNotEmpty()
    }
}
