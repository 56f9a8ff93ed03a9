/*
 * Answers the fuel amount entry presenter's questions about flags, the chosen card and saved
 * choices, and stores preferences as JSON text and choices by key.
 */
package o

import android.content.Context
import com.bp.mobile.bpme.commonlibrary.api.model.UserPreferencesObject
import com.google.android.material.textfield.TextInputLayout

/** The fuel amount entry presenter's (Person) data: the chosen card, the saved preferences and amount choice. */
interface PaymentRepository {
    fun isPreAuthorisationEnabled(): Boolean
    fun isReminderEnabled(): Boolean
    fun isIdealDialogEnabled(): Boolean
    fun savePreferences(json: String)
    /**
     * Null is a possible answer, so callers must cope with there being no card.
     */
    fun getCurrentAccount(): PayloadResponse?
    fun isFuelEnabled(): Boolean
    fun isOptionAvailable(position: Int, reminder: Boolean): Boolean
    fun hasAccount(): Boolean
    fun isNewAccount(account: PayloadResponse): Boolean
    fun formatCardNumber(account: PayloadResponse): String
    fun getUserPreferences(): UserPreferencesObject?
    fun setReminderEnabled(enabled: Boolean)
    fun isIdealEnabled(): Boolean
    fun saveChoice(key: String, value: String)
    fun clearChoice(key: String)
    /**
     * Returns Any? while setFields needs a non-null Any, so a null result cannot be passed
     * straight back.
     */
    fun getFields(fields: List<TextInputLayout>): Any?
    fun setFields(fields: Any)
    fun showCardList()
    /**
     * Takes a card's pinType and managementInfo, both 0 on a PayloadResponse that never set them.
     */
    fun getPinText(context: Context, pinType: Int, managementInfo: Int): String
}
