package o

import android.content.Context
import auth.UserProfile
import com.bp.mobile.bpme.commonlibrary.api.model.BPmeUserInfo

/**
 * The signed-in user as stored under "user_info": the ids and names that analytics events,
 * loyalty requests and the per-user preference maps (app opens, auth status) are keyed by.
 * Every accessor reads the store again; a missing user or field gives "".
 */
object Interaction {

    @JvmStatic
    fun getUserInfo(context: Context): BPmeUserInfo? = UserProfile.userInfo(context)

    @JvmStatic
    fun salesforceUserId(context: Context): String = UserProfile.salesforceId(context)

    @JvmStatic
    fun getSalesforceUserId(context: Context): String = salesforceUserId(context)

    /** The salesforce id, as sent in loyalty requests and analytics events. */
    @JvmStatic
    fun getIdentifier(context: Context): String = salesforceUserId(context)

    @JvmStatic
    fun toSfId(context: Context): String = salesforceUserId(context)

    @JvmStatic
    fun getCustomerId(context: Context): String = salesforceUserId(context)

    @JvmStatic
    fun getFirstName(context: Context): String = UserProfile.firstName(context)

    @JvmStatic
    fun getLastName(context: Context): String = UserProfile.lastName(context)

    /** The payment profile id is the user's external id. */
    @JvmStatic
    fun getFisProfileId(context: Context): String = getUserInfo(context)?.externalId ?: ""

    /** The registered email, used as the feature flag context key. */
    @JvmStatic
    fun getUserKey(context: Context): String = getUserInfo(context)?.email ?: ""

    /**
     * The user type attached to analytics events: "passwordless_user" for a stored user signed in
     * by one-time code, "non_passwordless_user" otherwise.
     */
    @JvmStatic
    fun getUserType(context: Context): String =
        if (getUserInfo(context)?.hasOTPSet == true) "passwordless_user" else "non_passwordless_user"

    /** The key of the current user in the per-user preference maps. */
    @JvmStatic
    fun currentKey(context: Context): String = salesforceUserId(context)

    @JvmStatic
    fun getAppKey(context: Context): String = currentKey(context)

    @JvmStatic
    fun statusKey(context: Context): String = currentKey(context)

    @JvmStatic
    fun RemoteActionCompatParcelizer(context: Context): String = currentKey(context)
}
