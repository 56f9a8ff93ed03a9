package o

import android.content.Context

/**
 * What the signed-in session keeps for its user: the stored details ("user_info", and the id
 * "user_id" that sign-in takes from them, and the tokens CipAccessTokenRepository stores) and, in memory, the person's id, the loyalty data and the
 * phone number verified in this run. Logout clears both, so the next user starts from none.
 */
class StoredSessionCache : SessionCache {

    override fun clear(context: Context) {
        PreferenceStore.remove(context, "user_info")
        PreferenceStore.remove(context, "user_id")
        for (token in listOf("jwt_access_token", "id_token", "login_bp_me_access_token_response",
                "login_bp_me_access_token", "login_bp_me_refresh_token")) {
            PreferenceStore.remove(context, token)
        }
    }

    override fun reset() {
        if (ConfigurationReader.instance == null) {
            ConfigurationReader.instance = ConfigurationReader()
        }
        ConfigurationReader.instance.personId = null
        ConfigurationReader.instance.userData = null
        ConfigurationReader.instance.userRepository?.clearCache()
        PhoneCache.instance = null
    }
}
