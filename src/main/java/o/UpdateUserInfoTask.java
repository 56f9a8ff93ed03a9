/*
 * Builds the two requests sent on submit from the fragment's current field values. One is a
 * user-info update with names, title, formatted mobile number and an optional date of birth. The
 * other is an insurance request with card number, session token, mileage, number of children and a
 * car usage code. It saves the typed mobile number, then passes both requests and the SMS consent
 * flag to the presenter's submit, and returns null.
 */
package o;

import com.bp.mobile.bpme.commonlibrary.api.model.BPmeUserInfoUpdateRequest;

import kotlin.jvm.functions.Function0;

public final class UpdateUserInfoTask implements Function0 {

	private AboutYouPageFragment fragment;

	public UpdateUserInfoTask(AboutYouPageFragment aboutYouPageFragment) {
		fragment = aboutYouPageFragment;
	}

	@Override
	public final Object invoke() {
		AboutYouPageFragment aboutYouPageFragment = fragment;
		BPmeUserInfoUpdateRequest updateRequest = new BPmeUserInfoUpdateRequest();

		updateRequest.setFirstName(aboutYouPageFragment.firstNameEdit.getText().toString());
		updateRequest.setLastName(aboutYouPageFragment.lastNameEdit.getText().toString());
		updateRequest.setTitle(aboutYouPageFragment.titleEdit.getText().toString());

		updateRequest.setMobileNumber(((AboutYouPresenter) aboutYouPageFragment.getBasePresenter()).formatMobileNumber(aboutYouPageFragment.phoneNumberEdit.getText().toString()));
		// Date of birth stays off the request until the user has clicked the date field, because
		// that click is what creates the calendar.
		if (aboutYouPageFragment.dateOfBirthCalendar != null) {
			updateRequest.setDateOfBirth(((AboutYouPresenter) aboutYouPageFragment.getBasePresenter()).formatDateOfBirth(aboutYouPageFragment.dateOfBirthCalendar));
		}

		InsuranceRequest insurance = new InsuranceRequest();
		// ConfigurationReader is created on demand if absent, the same as in onResume.
		insurance.setCardNumber((ConfigurationReader.instance == null ? ConfigurationReader.instance = new ConfigurationReader() : ConfigurationReader.instance).userAccount.getCardNumber());
		insurance.setToken(PreferenceStore.getString(aboutYouPageFragment.getContext(), PreferenceStore.SESSION_KEY));
		insurance.setAnnualMileage(aboutYouPageFragment.annualMileageEdit.getText().toString());
		insurance.setNumberOfChildren(aboutYouPageFragment.numberOfChildrenEdit.getText().toString());
		// Only the first letter of the selected car usage is sent
		if (aboutYouPageFragment.carUsageEdit.getText().toString().length() > 0) {
			insurance.setCarUsage(aboutYouPageFragment.carUsageEdit.getText().toString().substring(0, 1));
		}
		((AboutYouPresenter) aboutYouPageFragment.getBasePresenter()).saveMobileNumber(aboutYouPageFragment.phoneNumberEdit.getText().toString());
		((AboutYouPresenter) aboutYouPageFragment.getBasePresenter()).submit(updateRequest, insurance, aboutYouPageFragment.smsConsentCheckBox.isChecked());
		return null;
	}
}
