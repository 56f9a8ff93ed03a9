/*
 * Implements the SafeJsonObject hooks for registration: it builds the register request, spots an
 * HTTP 409 conflict, tracks events, shows dialogs, reads a feature flag, checks connectivity and
 * validates input. The methods share no state. The context is used only for event tracking, and
 * the singletons read by logEvent and isEnabled are created on first use.
 */
package o

import android.content.Context
import com.bp.mobile.bpme.commonlibrary.ui.ConnectivityReceiver
import com.bp.mobile.bpme.registrationlibrary.registerservice.registerrequest.RegisterRequest
import com.bp.mobile.bpme.registrationlibrary.registerservice.registerrequest.RequestData
import app.TextValidator
import retrofit2.HttpException
import java.util.regex.Pattern

abstract class BaseRegistrationService(private val context: Context, private val companion: `ConversationTokenRequestData$Companion`): SafeJsonObject
{
    override fun createRequestData(
        firstName: String,
        lastName: String,
        nameOnCard: String,
        prefLang: String,
        preferredName: String,
    ) : RequestData {
        // Names and language pass through unchanged, while aliasManaged and doesUserExist are
        // fixed to true whatever the input.
        return RequestData(RegisterRequest(
            firstname = firstName,
            lastname = lastName,
            nameOnCard = nameOnCard,
            prefLang = prefLang,
            preferredName = preferredName,
            aliasManaged = true,
            doesUserExist = true,
        ))
    }

    // Only a retrofit HttpException with status 409 counts; other status codes and any other
    // throwable return false.
    override fun isConflict(e: Throwable): Boolean = e is HttpException && e.code() == 409
    override fun logEvent(eventCategory: String, eventItem: String) {
        // Creates the shared tracker on first use so the trackEvent call below never runs on a
        // null instance.
        if (EnjoymentDialogInteraction.instance == null) {
            EnjoymentDialogInteraction.instance = EnjoymentDialogInteraction()
        }
        EnjoymentDialogInteraction.instance.trackEvent(context, eventCategory, eventItem)
    }

    override fun showMessage(
        message: String,
        onSuccess: () -> Unit,
        onError: (() -> Unit)?
    ) {
        // Wraps both callbacks as function objects; a null onError becomes a no-op when invoked.
        DialogPresenter.show(message, InvokeCallback(onSuccess),
            OptionalCallbackRunner(onError))
    }

    override fun isEnabled(): Boolean {
        if (ConfigurationReader.instance == null) {
            ConfigurationReader.instance = ConfigurationReader()
        }
        // Returns true only when settings are present and report enabled; absent settings give
        // false rather than a null dereference.
        if (ConfigurationReader.instance.settings != null) {
            if (ConfigurationReader.instance == null) {
                ConfigurationReader.instance = ConfigurationReader()
            }
            if (ConfigurationReader.instance.settings.isEnabled()) {
                return true
            }
        }
        return false
    }

    override fun getOtherResponse(): String? {
        return InteractionResponse.OtherResponse.get()
    }

    override fun isValidNotificationCommunication(preferredNotificationCommunication: String): Boolean {
        val isValidPreferredNotificationCommunication: Boolean
        var status: Boolean = true

        // An empty value counts as valid; anything else must pass TextValidator.isValid with 8.
        if ((preferredNotificationCommunication.isNotEmpty())) {
            val valid = TextValidator.isValid(
                    preferredNotificationCommunication, 8)
            isValidPreferredNotificationCommunication = valid
        } else {
            return status
        }
        status = isValidPreferredNotificationCommunication

        return status
    }

    override fun isConnected(): Boolean {
        // Refreshes the receiver before reading, so the result comes from state updated by this
        // call.
        ConnectivityReceiver.refresh()
        return ConnectivityReceiver.isConnected()
    }

    // Allows letters, digits, apostrophes, dots, hyphens and whitespace.
    override fun isValidName(lastName: String): Boolean {
        // Example: "O'Brien-Smith" and "Anne 2" match, while "José" fails because only ASCII
        // letters are allowed; the input is trimmed first.
        return if (lastName.isEmpty()) true
        else Pattern.compile("^[a-zA-Z0-9\\'\\.\\-\\s'']*\$").matcher(lastName.trim()).matches()
    }
}
