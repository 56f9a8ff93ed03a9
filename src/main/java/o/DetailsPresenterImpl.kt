package o

import android.content.Context

import com.bp.mobile.bpme.commonlibrary.api.model.BPmeUserInfo
import com.bp.mobile.bpme.commonlibrary.api.model.BPmeUserInfoUpdateRequest
import com.bp.mobile.bpme.commonlibrary.utils.schedulers.BaseSchedulerProvider
import java.util.Calendar

/**
 * The personal details form's presenter: the profile form's (names, email), with the title, date of
 * birth and address read from and saved to the user's details through the account services the app
 * registers in ConfigurationReader (userInfoSource, userApi).
 */
class DetailsPresenterImpl(
    private val deviceInfo: DeviceInfo,
    private val schedulerProvider: BaseSchedulerProvider,
) : AccountPresenterImpl(deviceInfo.context, schedulerProvider), PersonalDetailsPresenter {

    private var loadedInfo: BPmeUserInfo? = null
    private val loadedDetails = mutableMapOf<FieldType, String>()
    private val editedDetails = mutableMapOf<FieldType, String>()

    private fun form(): DetailsFormListener? = view as? DetailsFormListener

    private fun reader(): ConfigurationReader {
        if (ConfigurationReader.instance == null) {
            ConfigurationReader.instance = ConfigurationReader()
        }
        return ConfigurationReader.instance
    }

    override fun load() {
        val source = reader().userInfoSource ?: return
        subscription.add(
            source.userInfo(deviceInfo.context)
                .firstOrError()
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ fill(it) }, { view?.showGenericError() })
        )
    }

    private fun fill(info: BPmeUserInfo) {
        loadedInfo = info
        loadedDetails[FieldType.TITLE] = info.title ?: ""
        loadedDetails[FieldType.BIRTH_DATE] = info.dateOfBirth ?: ""
        loadedDetails[FieldType.HOUSE_NUMBER] = info.streetName ?: ""
        loadedDetails[FieldType.TOWN] = info.city ?: ""
        loadedDetails[FieldType.POST_CODE] = info.postalCode ?: ""
        loadedDetails[FieldType.ADDRESS_LINE] = info.addressLine2 ?: ""
        editedDetails.clear()
        form()?.fillForm(
            loadedDetails.getValue(FieldType.TITLE),
            loadedDetails.getValue(FieldType.BIRTH_DATE),
            loadedDetails.getValue(FieldType.HOUSE_NUMBER),
            loadedDetails.getValue(FieldType.TOWN),
            loadedDetails.getValue(FieldType.POST_CODE),
            loadedDetails.getValue(FieldType.ADDRESS_LINE),
        )
    }

    /** Kept for refreshState: update turns on once a field differs from the loaded details. */
    override fun update(privateNumber: String, type: FieldType) {
        editedDetails[type] = privateNumber
    }

    override fun hasOtherChanges(): Boolean =
        editedDetails.any { (key, value) -> value != (loadedDetails[key] ?: "") }

    /** A changed first name is asked about first; otherwise the form is sent. */
    override fun submitForm(fName: String, context: Context) {
        val loadedName = loadedInfo?.firstName ?: ""
        if (fName != loadedName) {
            form()?.showConfirmDialog(loadedName)
        } else {
            form()?.submit()
        }
    }

    override fun parseDateOfBirth(dateOfBirth: String) {
        val date = DateFormatter.parse(dateOfBirth, DATE_PATTERN) ?: return
        form()?.setDateOfBirth(date)
    }

    /** A changed email is sent as the email still to be verified, as the profile form sends it. */
    override fun updateDetails(
        context: Context,
        firstName: String,
        lastName: String,
        email: String,
        postcode: String,
        title: String,
        houseNumber: String,
        town: String,
        addressLine2: String,
        dateOfBirth: Calendar?,
    ) {
        val emailChanged = email != savedEmail()
        val request = BPmeUserInfoUpdateRequest(
            title = title,
            firstName = firstName,
            lastName = lastName,
            unVerifiedEmail = if (emailChanged) email else null,
            // Sent in the pattern the form shows, the one the about-you form reads back from the API.
            dateOfBirth = dateOfBirth?.let { DateFormatter.format(it.time, DATE_PATTERN) },
            streetName = houseNumber,
            addressAdditionalDetails = addressLine2,
            city = town,
            postalCode = postcode,
        )
        sendUpdate(request, email, emailChanged)
    }

    private companion object {
        const val DATE_PATTERN = "dd/MM/yyyy"
    }
}
