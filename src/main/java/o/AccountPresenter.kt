package o

import android.content.Context

import com.bp.mobile.bpme.commonlibrary.ui.base.BasePresenter

/**
 * Presenter of the profile form (ProfileFormFragment): loads the user's details, keeps the edited
 * fields and saves them.
 */
interface AccountPresenter : BasePresenter {

    fun loadDetails()

    fun refreshProfile(context: Context)

    fun refreshState()

    fun saveField(value: String, key: FieldKey)

    /** The email the form was loaded with. */
    fun savedEmail(): String

    fun setCurrentEmail(email: String)

    fun isValidEmail(email: String): Boolean

    fun submitEmail(email: String, context: Context)

    fun resendVerificationEmail(email: String)

    /**
     * Only email and names are filled by the form; the other values (named after
     * BPmeUserInfoUpdateRequest's fields, a guess) are passed as null.
     */
    fun saveProfile(
        context: Context,
        email: String,
        firstName: String,
        lastName: String,
        title: String?,
        dateOfBirth: String?,
        mobileNumber: String?,
        city: String?,
        postalCode: String?,
        country: String?,
    )

    fun onUpdateSuccess()
}
