package o

import android.content.Context
import com.bp.mobile.bpme.commonlibrary.utils.schedulers.BaseSchedulerProvider
import java.util.regex.Pattern

/**
 * Default accepts five or more consecutive digits.
 * Guess: the registration form's presenter with its confirm-email check; its calls take
 * BaseRegistrationPresenterImpl's and RegistrationPresenter's names.
 */
internal class FormValidator(context: Context, apiClient: RegistrationRepository, schedulers: BaseSchedulerProvider, resultMessage: MessageProvider, private val pattern: Pattern = Pattern.compile("\\d{5,}")) : BaseRegistrationPresenterImpl<RegistrationView>(context, apiClient, schedulers, resultMessage), RegistrationPresenter {

  private var isValid: Boolean = false

  protected override fun getEmailPattern(): Pattern {
    return pattern
  }

  /**
   * Valid only when validate is non-empty, equals input and is an email address (EmailValidation's valid).
   */
  override fun validateEmails(input: String, validate: String) {
    var z = false
    if (validate.length > 0) {
      val isValidValue = validate.valid()
      if (input == validate) {
        if (isValidValue) {
          z = true
        }
      }
    }
    isValid = z
    val result = getView()
    if (result != null) {
      result.setConfirmEmailValid(isValid)
    }
    // Refresh so submit tracks the new validity.
    refresh()
  }

  /**
   * Submit enabled only if every field check, isValid and model() all pass.
   */
  override fun refresh() {
    var z = false
    if (isUsernameValid()) {
      if (isEmailValid()) {
        if (isPasswordValid()) {
          if (isPhoneValid()) {
            if (isFirstNameValid()) {
              if (isConfirmPasswordValid()) {
                if (isTermsAccepted()) {
                  if (isValid) {
                    if (getRepository().isDataValid()) {
                      z = true
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    val result = getView()
    if (result != null) {
      result.setSubmitEnabled(z)
    }
  }

}
