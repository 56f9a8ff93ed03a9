/*
 * Phone number presenter built on PhoneEntryBasePresenter that supplies a pattern of five or more
 * digits. Its field-change callbacks do nothing, so live edits trigger no work here.
 */
package o

import android.content.Context
import com.bp.mobile.bpme.commonlibrary.utils.schedulers.BaseSchedulerProvider
import java.util.regex.Pattern

class PhoneNumberPresenter(
    context: Context,
    apiClient: PhoneEventData,
    provider: BaseSchedulerProvider,
) : PhoneEntryBasePresenter<PhoneEntryView>(context, apiClient, provider), PhoneNumberPresenterContract {

    override fun getPhonePattern(): Pattern = Pattern.compile("\\d{5,}")

    override fun onCountryCodeChanged(countryCode: String) = Unit

    override fun onPhoneNumberChanged(phoneNumber: String) = Unit
}
