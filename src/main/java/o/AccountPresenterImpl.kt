package o

import android.content.Context
import android.util.Patterns

import com.bp.mobile.bpme.commonlibrary.api.model.BPmeUserInfo
import com.bp.mobile.bpme.commonlibrary.api.model.BPmeUserInfoUpdateRequest
import com.bp.mobile.bpme.commonlibrary.ui.base.BasePresenterImpl
import com.bp.mobile.bpme.commonlibrary.utils.schedulers.BaseSchedulerProvider
import io.reactivex.Completable

/**
 * The profile form's presenter: reads the user's details from the account services the app
 * registers in ConfigurationReader (userInfoSource) and saves changes through userApi, as
 * VerifyEmailRouter does.
 */
open class AccountPresenterImpl(
    private val context: Context,
    private val schedulerProvider: BaseSchedulerProvider,
) : BasePresenterImpl<ProfileFormView>(), AccountPresenter {

    private val loaded = mutableMapOf<FieldKey, String>()
    private val edited = mutableMapOf<FieldKey, String>()
    private var currentEmail = ""

    private fun reader(): ConfigurationReader {
        if (ConfigurationReader.instance == null) {
            ConfigurationReader.instance = ConfigurationReader()
        }
        return ConfigurationReader.instance
    }

    override fun loadDetails() {
        val source = reader().userInfoSource ?: return
        subscription.add(
            source.userInfo(context)
                .firstOrError()
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ showDetails(it) }, { view?.showGenericError() })
        )
    }

    private fun showDetails(info: BPmeUserInfo) {
        loaded[FieldKey.FIRST_NAME] = info.firstName ?: ""
        loaded[FieldKey.LAST_NAME] = info.lastName ?: ""
        // An email change waits for verification: the new address is shown with its state (an empty one is none).
        val pending = info.unVerifiedEmail.takeUnless { it.isNullOrEmpty() } ?: info.emailToBeVerified.takeUnless { it.isNullOrEmpty() }
        val email = pending ?: info.email ?: ""
        loaded[FieldKey.EMAIL] = email
        edited.clear()
        view?.setNames(info.firstName, info.lastName)
        if (pending == null && info.emailVerified) {
            view?.showValidEmail(email)
        } else {
            view?.showEmail(email, pending == null)
        }
        val phone = info.mobileNumber ?: info.phone
        view?.setPhoneHints(null, phone, phone != null, phone != null)
        view?.configurePhoneField()
        refreshState()
    }

    override fun refreshProfile(context: Context) {
        loadDetails()
    }

    /** Update is enabled when a field differs from the loaded details and every field is valid. */
    override fun refreshState() {
        val value = { key: FieldKey -> edited[key] ?: loaded[key] ?: "" }
        val changed = FieldKey.values().any { value(it) != (loaded[it] ?: "") }
        val valid = value(FieldKey.FIRST_NAME).isNotEmpty() && value(FieldKey.LAST_NAME).isNotEmpty() &&
            isValidEmail(value(FieldKey.EMAIL))
        view?.setUpdateEnabled((changed || hasOtherChanges()) && valid)
    }

    /** Whether a field a subclass keeps differs from the loaded details. */
    protected open fun hasOtherChanges(): Boolean = false

    override fun saveField(value: String, key: FieldKey) {
        edited[key] = value
    }

    override fun savedEmail(): String = currentEmail

    override fun setCurrentEmail(email: String) {
        currentEmail = email
    }

    override fun isValidEmail(email: String): Boolean = Patterns.EMAIL_ADDRESS.matcher(email).matches()

    override fun submitEmail(email: String, context: Context) {
        if (isValidEmail(email)) {
            view?.submitProfile()
        }
    }

    override fun resendVerificationEmail(email: String) {
        subscription.add(
            VerifyEmailRouter().resendVerificationEmail(context, email)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .doFinally {
                    view?.setEmailResendLoading(false)
                    view?.enableForm()
                }
                .subscribe({}, { view?.showGenericError() })
        )
    }

    /** A changed email is sent as the email still to be verified; the names are sent as they are. */
    override fun saveProfile(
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
    ) {
        val emailChanged = email != currentEmail
        val request = BPmeUserInfoUpdateRequest(
            title = title,
            firstName = firstName,
            lastName = lastName,
            unVerifiedEmail = if (emailChanged) email else null,
            dateOfBirth = dateOfBirth,
            mobileNumber = mobileNumber,
            city = city,
            postalCode = postalCode,
            country = country,
        )
        sendUpdate(request, email, emailChanged)
    }

    /** Sends the update; a changed email then opens its verification. */
    protected fun sendUpdate(request: BPmeUserInfoUpdateRequest, email: String, emailChanged: Boolean) {
        val userApi = reader().userApi
        if (userApi == null) {
            view?.showGenericError()
            return
        }
        view?.showProgress()
        subscription.add(
            userApi.updateUserInfo(context, request, null)
                // The profile is fetched again (it stores "user_info"), so the screens show the update.
                .andThen(Completable.defer { reader().userInfoService?.fetchUserInfo(context)?.ignoreElements()?.onErrorComplete() ?: Completable.complete() })
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({
                    view?.onRequestComplete()
                    if (emailChanged) {
                        view?.openVerification(email, true)
                    }
                }, {
                    view?.hideProgress()
                    view?.showGenericError()
                })
        )
    }

    /** The saved values become the loaded ones, so the form shows no change left to save. */
    override fun onUpdateSuccess() {
        loaded.putAll(edited)
        edited.clear()
        refreshState()
    }
}
