/*
 * Supplies gifting data from local and shared app state. The first name comes from user info saved
 * in preferences, and email checks use a string extension. Verification goes through the shared
 * ConfigurationReader's dialog manager, and amounts are scaled before currency formatting.
 */
package o

import android.content.Context
import com.bp.mobile.bpme.commonlibrary.api.model.BPmeUserInfo
import io.reactivex.Single

class GiftingDataSourceImpl(private val context: Context) : GiftingDataSource {

    override val firstName: String
        get() {
            // Reads the saved user info; when none is stored, the name is an empty string.
            val userInfo = PreferenceStore.getObject(
                    context,
                    "user_info",
                    UserInfoTypeToken().type) as BPmeUserInfo?
            return userInfo?.firstName.orEmpty()
        }

    override fun validate(email: String): Boolean =
            email.valid()

    override fun sendVerification(email: String): Single<Boolean> {
        // Creates the shared ConfigurationReader if none exists, so the non-null assertion below
        // cannot fail.
        if (ConfigurationReader.instance == null) {
            ConfigurationReader.instance = ConfigurationReader()
        }
        // If the dialog manager is null, the result is a Single of false, which the presenter
        // handles as an invalid email.
        return ConfigurationReader.instance!!.dialogManager?.let {
            if (ConfigurationReader.instance == null) {
                ConfigurationReader.instance = ConfigurationReader()
            }
            it.sendVerification(
                    context,
                    email,
                    ConfigurationReader.instance!!.userInfoSource.userId()
            )
        } ?: Single.just(false)
    }

    override fun formatAmount(amount: Int): String {
        // Divides by 200 as a double, so 500 becomes 2.5 before it is formatted as GBP.
        return formatRounded(amount / 200.0,
                currencyCode = "GBP")
    }

}
