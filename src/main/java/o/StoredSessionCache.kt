package o

import android.content.Context

/**
 * What the signed-in session keeps for its user: the stored details ("user_info", and the id
 * "user_id" that sign-in takes from them) and, in memory, the person's id, the loyalty data and the
 * phone number verified in this run. Logout clears both, so the next user starts from none.
 */
class StoredSessionCache : SessionCache {

    override fun clear(context: Context) {
        PreferenceStore.remove(context, "user_info")
        PreferenceStore.remove(context, "user_id")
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
