package o

import android.content.Context
import com.bp.mobile.bpme.commonlibrary.ui.base.BasePresenter

/**
 * The phone-verification screen's presenter (PhoneVerificationFragment): it hears the number as it
 * is typed, sends it for a code, and sends the number with the code the user entered.
 */
interface PhonePresenter : BasePresenter {
    /** Each edit of the number field. */
    fun onTextChanged(text: String)

    /** Each edit of the number field, after onTextChanged. */
    fun onNumberEntered(number: String)

    /** The number stage is shown. */
    fun onScreenShown()

    /** Asks for a code by SMS to the number. */
    fun requestCode(phoneNumber: String, countryCode: String)

    /** Sends the code the user entered for the number. */
    fun submitNumber(phoneNumber: String, countryCode: String, code: String)

    /** The next step needs the network and there is none. */
    fun onNoNetwork(context: Context)
}
