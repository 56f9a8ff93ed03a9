/*
 * Collects a user's title, names, date of birth, phone number, car usage, annual mileage, number
 * of children and SMS consent on one form and passes edits and the final submission to the
 * presenter. onViewCreated binds the views and wires the text watchers and popup menus, and
 * onResume fills empty fields from the presenter's stored values and reloads title and consents.
 * Typed changes go through onFieldTextChanged to the presenter as per-field change reports. The
 * date field opens a picker, and DateOfBirthSetListener writes the chosen date into
 * dateOfBirthCalendar and the text field. Submit hands UpdateUserInfoTask to
 * doIfHasInternetConnectivity, and navigateNext pops the back stack.
 */
package o;

import android.app.DatePickerDialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.bp.mobile.bpme.commonlibrary.ui.base.BaseFragment;
import com.bp.mobile.bpme.commonlibrary.ui.base.BasePresenter;
import com.bp.mobile.bpme.commonlibrary.ui.widget.ViewWithPopupMenu;
import com.bp.mobile.bpme.uk.R;
import com.google.android.material.textfield.TextInputEditText;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class AboutYouPageFragment extends BaseFragment implements AudienceView, FieldTextWatcher.Listener, View.OnClickListener {

	/**
	 * Fields without private are read and written directly by the listener and task classes in
	 * this package (DateOfBirthSetListener, the two menu listeners, UpdateUserInfoTask).
	 */
	TextInputEditText dateOfBirthEdit;
	TextInputEditText firstNameEdit;
	TextInputEditText phoneNumberEdit;
	TextInputEditText annualMileageEdit;
	TextInputEditText lastNameEdit;
	TextInputEditText carUsageEdit;
	TextInputEditText titleEdit;
	TextInputEditText numberOfChildrenEdit;

	private ViewWithPopupMenu titleMenu;

	private ViewWithPopupMenu carUsageMenu;

	/**
	 * The watcher currently attached to lastNameEdit, held so that onResume can remove it.
	 */
	private FieldTextWatcher lastNameWatcher;

	CheckBox smsConsentCheckBox;

	/**
	 * Null until the date field is first clicked; UpdateUserInfoTask sends a date of birth only
	 * when this is non-null.
	 */
	Calendar dateOfBirthCalendar;
	private DatePickerDialog datePickerDialog;

	private android.widget.Button submitButton;

	private TextView privacyPolicyText;

	/**
	 * An empty argument bundle is attached, so getArguments() returns a bundle rather than null.
	 */
	public static AboutYouPageFragment newInstance() {
		AboutYouPageFragment fragment = new AboutYouPageFragment();

		Bundle args = new Bundle();
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		setScreenName("rewards_about_you_screen");
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(2131558619, container, false);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		((AboutYouPresenter) basePresenter).init();

		carUsageMenu = view.findViewById(R.id.car_usage);
		// The edit text sits inside the popup-menu widget, so it is looked up through the menu
		// view rather than the root view.
		carUsageEdit = carUsageMenu.findViewById(R.id.value_selected);

		titleMenu = view.findViewById(R.id.person_title_edt);
		titleEdit = titleMenu.findViewById(R.id.value_selected);

		privacyPolicyText = view.findViewById(R.id.privacy_policy);

		firstNameEdit = view.findViewById(R.id.first_name);
		// This watcher is attached before onResume prefills the field, so the prefill itself is
		// reported through onFieldTextChanged; the phone and date fields behave the same way.
		firstNameEdit.addTextChangedListener(new FieldTextWatcher(firstNameEdit, this));

		lastNameEdit = view.findViewById(R.id.last_name);
		// The last name is set before its watcher exists (the watcher is attached in onResume), so
		// this prefill is not reported as a change. With no user info the field is empty.
		lastNameEdit.setText(((AboutYouPresenter) basePresenter).getUserInfo() == null ? ""
				: ((AboutYouPresenter) basePresenter).getUserInfo().getLastName());

		numberOfChildrenEdit = view.findViewById(R.id.number_of_children_edt);
		annualMileageEdit = view.findViewById(R.id.annual_mileage_edt);

		phoneNumberEdit = view.findViewById(R.id.phone_number_uk_edt);
		phoneNumberEdit.addTextChangedListener(new FieldTextWatcher(phoneNumberEdit, this));

		dateOfBirthEdit = view.findViewById(R.id.date_of_birth_edt);
		// Clicks open the date picker through onClick, and text changes are reported like those of
		// the typed fields.
		dateOfBirthEdit.setOnClickListener(this);
		dateOfBirthEdit.addTextChangedListener(new FieldTextWatcher(dateOfBirthEdit, this));

		submitButton = view.findViewById(R.id.submit);
		submitButton.setOnClickListener(this);

		smsConsentCheckBox = view.findViewById(R.id.check_sms_consent);

		carUsageMenu.setOnClickListener(getActivity(), new CarUsageMenuListener(this));

		titleMenu.setOnClickListener(getActivity(), new TitleMenuListener(this));
	}

	@Override
	public void onResume() {
		super.onResume();

		(!(ConfigurationReader.instance == null) ?
				ConfigurationReader.instance : (ConfigurationReader.instance = new ConfigurationReader())).toolbarController.setToolbar(getString(2131887997), R.drawable.ic_close, R.drawable.gradient_background);

		List<Integer> insuranceActionList = new ArrayList<>();
		insuranceActionList.add(2131887754);
		List<Integer> secondaryActionList = new ArrayList<>();
		secondaryActionList.add(2131887755);
		LinkTextUtil.setClickableText(requireContext(), privacyPolicyText, 2131886142, insuranceActionList, secondaryActionList, false, true);

		// Each field is filled from the presenter only when it is empty, so text the user already
		// entered survives a pause and resume.
		if (TextUtils.isEmpty(dateOfBirthEdit.getText())) {
			dateOfBirthEdit.setText(((AboutYouPresenter) basePresenter).getDateOfBirth());
		}

		if (TextUtils.isEmpty(phoneNumberEdit.getText())) {
			phoneNumberEdit.setText(((AboutYouPresenter) basePresenter).getMobileNumber());
		}
		if (TextUtils.isEmpty(firstNameEdit.getText())) {
			firstNameEdit.setText(((AboutYouPresenter) basePresenter).getUserInfo() == null ? ""
					: ((AboutYouPresenter) basePresenter).getUserInfo().getFirstName());
		}

		((AboutYouPresenter) basePresenter).loadTitle();

		// Removing the old watcher before adding a new one keeps exactly one last-name watcher
		// across repeated resumes; otherwise each resume would report every edit once more.
		lastNameEdit.removeTextChangedListener(lastNameWatcher);
		lastNameWatcher = new FieldTextWatcher(lastNameEdit, this);
		lastNameEdit.addTextChangedListener(lastNameWatcher);

		((AboutYouPresenter) basePresenter).loadConsents();
	}

	@Override
	public final void showTitle(final String title) {
		titleEdit.setText(title);
	}

	@Override
	public final void navigateNext() {
		// Popping only while the fragment is added, resumed and not being removed keeps a late
		// callback from changing the back stack of an activity that is gone or whose state may
		// already be saved.
		if (isAdded() && isResumed() && !isRemoving()) {
			FragmentManager supportFragmentManager = getActivity().getSupportFragmentManager();
			// Pops the top entry off the back stack
			supportFragmentManager.popBackStack();
		}
	}

	@Override
	public final void onFieldTextChanged(final View view, final Editable editable) {
		// Names go to onNameChanged, and date of birth and phone go to onFieldChanged. Each passes
		// the stored value (empty when there is no user info) and the new text. Changes from any
		// other view are ignored.
		if (view.getId() == R.id.first_name) {

			((AboutYouPresenter) basePresenter).onNameChanged(((AboutYouPresenter) basePresenter).getUserInfo() != null ?
							((AboutYouPresenter) basePresenter).getUserInfo().getFirstName() : "",
					editable.toString(),
					ProfileField.FIRST_NAME);
		} else if (view.getId() == R.id.last_name) {
			((AboutYouPresenter) basePresenter).onNameChanged(((AboutYouPresenter) basePresenter).getUserInfo() != null ?
							((AboutYouPresenter) basePresenter).getUserInfo().getLastName() : "",
					editable.toString(),
					ProfileField.LAST_NAME);
		} else if (view.getId() == R.id.date_of_birth_edt) {
			((AboutYouPresenter) basePresenter).onFieldChanged(((AboutYouPresenter) basePresenter).getDateOfBirth(), editable.toString(),
					ProfileField.BIRTH_DATE);
		} else if (view.getId() == R.id.phone_number_uk_edt) {
			((AboutYouPresenter) basePresenter).onFieldChanged(((AboutYouPresenter) basePresenter).getMobileNumber(), editable.toString(),
					ProfileField.PHONE_NUMBER);
		}
	}

	@Override
	public void onClick(View view) {
		if (view.getId() == R.id.date_of_birth_edt) {
			// The calendar is created on the first click, so the picker opens at the current date
			// until a date is chosen or setDate changes it.
			if (dateOfBirthCalendar == null) {
				dateOfBirthCalendar = Calendar.getInstance();
			}
			((AboutYouPresenter) basePresenter).onDateOfBirthClicked();
			((AboutYouPresenter) basePresenter).showDatePicker();
		} else if (view.getId() == R.id.submit) {
			// Submission is not run here directly; it is handed to doIfHasInternetConnectivity as
			// a task.
			doIfHasInternetConnectivity(new UpdateUserInfoTask(this));
		}
	}

	@Override
	public final void showDatePicker() {
		// dateOfBirthCalendar must be non-null here; the date field's click creates it before the
		// presenter is asked to show the picker.
		datePickerDialog = new DatePickerDialog(getContext(),
				new DateOfBirthSetListener(this),
				dateOfBirthCalendar.get(Calendar.YEAR),
				dateOfBirthCalendar.get(Calendar.MONTH),
				dateOfBirthCalendar.get(Calendar.DAY_OF_MONTH));
		// The latest selectable date of birth is 16 years ago
		Calendar maxDate = Calendar.getInstance();
		// Calendar.add keeps the current day and month, so a birthday exactly 16 years before
		// today can still be picked, and any later day cannot.
		maxDate.add(Calendar.YEAR, -16);
		datePickerDialog.getDatePicker().setMaxDate(maxDate.getTimeInMillis());
		datePickerDialog.show();
	}

	@Override
	public final void setDate(final Date date) {
		// Requires dateOfBirthCalendar to exist. Only its time is replaced, so the same instance
		// stays shared with the picker listener and the update task.
		dateOfBirthCalendar.setTime(date);
	}

	@Override
	public void onStop() {
		super.onStop();
		// Keyboard and progress indicator are hidden whenever the screen stops, including while a
		// submission is still showing progress.
		hideKeyboard();
		hideProgress();
	}

	@Override
	public BasePresenter getPresenter() {
		Context requireContext = getContext();
		// Every call builds a new presenter with its own data source and store.
		return new AudiencePresenterImpl(requireContext, new AudienceExtension(new AudienceStore(getContext())), this, SchedulerProvider.getInstance());
	}
}
