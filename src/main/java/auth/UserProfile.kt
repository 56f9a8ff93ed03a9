/*
 * Reads the user record stored under the "user_info" key and exposes fields from it. Each call
 * loads and deserialises the record again through PreferenceStore. The string getters return an
 * empty string when no record is stored.
 */
package auth

import android.content.Context
import com.bp.mobile.bpme.commonlibrary.api.model.BPmeUserInfo
import com.google.gson.reflect.TypeToken
import o.PreferenceStore as Storage

object UserProfile {

    /**
     * The anonymous subclass keeps the generic argument, so its type tells Gson to build a
     * BPmeUserInfo.
     */
    class UserInfoTypeToken internal constructor() : TypeToken<BPmeUserInfo>() {}

    @JvmStatic
    fun salesforceId(context: Context): String {
        val bpuserInfo  = Storage.getObject(context, "user_info", UserInfoTypeToken().type) as BPmeUserInfo?
        return bpuserInfo?.salesforceId ?: ""
    }

    @JvmStatic
    fun firstName(context: Context): String {
        val bpuserInfo  = Storage.getObject(context, "user_info", UserInfoTypeToken().type) as BPmeUserInfo?
        return bpuserInfo?.firstName ?: ""
    }

    @JvmStatic
    fun lastName(context: Context): String {
        val bpuserInfo  = Storage.getObject(context, "user_info", UserInfoTypeToken().type) as BPmeUserInfo?
        return bpuserInfo?.lastName ?: ""
    }

    @JvmStatic
    fun userInfo(context: Context):BPmeUserInfo? {
        return  Storage.getObject(context, "user_info", UserInfoTypeToken().type) as BPmeUserInfo?
    }

}
