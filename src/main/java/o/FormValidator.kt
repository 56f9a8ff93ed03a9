package o

import android.content.Context
import com.bp.mobile.bpme.commonlibrary.utils.schedulers.BaseSchedulerProvider
import java.util.regex.Pattern

/**
 * Default accepts five or more consecutive digits.
 */
internal class FormValidator(context: Context, apiClient: ApiClient, schedulers: BaseSchedulerProvider, resultMessage: ResultMessage, private val pattern: Pattern = Pattern.compile("\\d{5,}")) : BasePresenter<RatingView>(context, apiClient, schedulers, resultMessage), ValidationContract {

  private var isValid: Boolean = false

  protected override fun currentPattern(): Pattern {
    return pattern
  }

  /**
   * Valid only when validate is non-empty, equals input and passes Version.isValidValue.
   */
  override fun onInputChanged(input: String, validate: String) {
    var z = false
    if (validate.length > 0) {
      val versionCompanion = Version.Companion
      versionCompanion.prepare()
      val isValidValue = Version.isValidValue(validate)
      if (input == validate) {
        if (isValidValue) {
          z = true
        }
      }
    }
    isValid = z
    val result = getView()
    if (result != null) {
      result.setInputValid(isValid)
    }
    // Refresh so submit tracks the new validity.
    updateState()
  }

  /**
   * Submit enabled only if every field check, isValid and model() all pass.
   */
  override fun updateState() {
    var z = false
    if (isNameFilled()) {
      if (isEmailFilled()) {
        if (isPasswordFilled()) {
          if (isPhoneFilled()) {
            if (isAddressFilled()) {
              if (isZipFilled()) {
                if (isTermsAccepted()) {
                  if (isValid) {
                    if (model().isValid()) {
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
