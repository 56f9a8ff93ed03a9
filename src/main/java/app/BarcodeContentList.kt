/*
 * Only barcodeData and the context form of errorMessage give content; prepare does nothing and the
 * other texts are empty.
 */
package app

import android.content.Context
import o.ConfigurationReader

/**
 * The rewards barcode's content: the signed-in member's loyalty card number.
 */
class BarcodeContentList : BarcodeContract {

    override fun prepare(context: Context) {
    }

    override fun barcodeData(): String {
        // Creates the shared reader if none exists yet; with no user repository or no loyalty
        // number, the barcode data is an empty string.
        if (ConfigurationReader.instance == null) {
            ConfigurationReader.instance = ConfigurationReader()
        }
        return ConfigurationReader.instance.userRepository?.getLoyaltyNumber() ?: ""
    }

    override fun titleText(): String = ""

    override fun description(): String = ""

    override fun errorMessage(): String = ""

    override fun errorMessage(context: Context): String = context.getString(2131886327)
}
