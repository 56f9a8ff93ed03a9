package app

import com.bp.mobile.bpme.commonlibrary.ui.base.BasePresenter

/**
 * The code screen's presenter (VerifyNumberFragment): verifies the code the user typed, or sends a
 * new one. VerifyCodePresenterImpl implements it.
 */
interface VerifyNumberPresenter : BasePresenter {
    fun refresh()

    fun verifyCode(code: String, isResend: Boolean)

    fun verifyCodeWithDetails(
        code: String,
        phoneNumber: String,
        regIdentifier: String,
        confirmToken: String,
        phoneNumberCountryCode: String,
        isGenConsent: Boolean,
        referralCode: String,
    )

    fun resendSmsCode(phoneNumber: String, phoneNumberCountryCode: String, channel: String)

    fun sendVerificationCode(firstName: String, lastName: String, phoneNumberCountryCode: String, phoneNumber: String, email: String)
}
