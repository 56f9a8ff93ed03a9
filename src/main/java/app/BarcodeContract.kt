/*
 * Declares a prepare step that takes a Context, plus getters for barcode data, title, description
 * and error messages.
 */
package app

import android.content.Context

interface BarcodeContract {

    fun prepare(context: Context)

    fun barcodeData(): String

    fun titleText(): String

    fun description(): String

    fun errorMessage(): String
    fun errorMessage(context: Context): String

}
