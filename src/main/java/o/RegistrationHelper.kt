package o

import android.content.Context
import com.bp.mobile.bpme.registrationlibrary.registerservice.registerrequest.CodeRequestData
import com.bp.mobile.bpme.registrationlibrary.registerservice.registerrequest.RequestData

// What AbstractRegistrationHelper implements; the registration form hands the companion to its presenter as the message source.
interface RegistrationHelper {
    fun updatePreferences()
    fun createRegisterRequest(userName: String, password: String, countryCode: String, phoneNumber: String, language: String): RequestData
    fun isConnected(): Boolean
    fun createCodeRequest(userName: String, phoneNumber: String, countryCode: String, channel: String, language: String, commsPrefViewed: Boolean): CodeRequestData
    fun logRegistrationComplete(method: String, userId: String)
    fun sendEvent(eventName: String)
    fun sendEvent(eventName: String, value: String)
    fun trackReferralRegistration(context: Context, source: String)

    // Guess: nothing reads the presenter's message source; it has no message.
    companion object : MessageProvider {
        override fun getMessage(): String = ""
    }
}
