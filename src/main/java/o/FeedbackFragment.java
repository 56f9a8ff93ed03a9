/*
 * Feedback screen that collects a star rating, free text and a contact preference, then hands the
 * assembled FeedbackData to its presenter. newInstance packs the email, rating and transaction id
 * into arguments, which onCreate reads back. onCreateView wires the views to this fragment as
 * listener and creates the presenter. onResume starts the presenter and loads the contact option
 * names that the picker dialog needs. Text, rating and click events flow to the presenter. The
 * FeedbackView methods expose the submit button, the selected contact and the picker for updates.
 */
package o;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bp.mobile.bpme.commonlibrary.api.model.FeedbackData.FeedbackDataBuilder;
import com.bp.mobile.bpme.commonlibrary.ui.base.BaseFragment;
import com.bp.mobile.bpme.commonlibrary.ui.base.BasePresenter;
import com.bp.mobile.bpme.uk.R;
import com.google.android.material.textfield.TextInputEditText;
import com.iarcuschin.simpleratingbar.SimpleRatingBar;

/**
 * Fragment to give feedback
 */
public class FeedbackFragment extends BaseFragment implements FeedbackView, FieldTextWatcher.Listener, View.OnClickListener, SimpleRatingBar.OnRatingBarChangeListener, FeedbackConfirmationDialog.Listener {
    private String userEmail;
    private String transactionId;
    private SimpleRatingBar ratingBar;
    private Button submitButton;
    private TextView contactTextView;
    private TextView selectedContactTextView;
    private TextInputEditText feedbackInput;
    /**
     * Option names from the presenter, filled in onResume. The picker dialog takes its range and
     * labels from this array.
     */
    private String[] contactNames;
    NumberPicker contactPicker;
    private Float initialRating;
    /**
     * Index of the chosen contact option, 0 until changed. It is passed to selectOption on resume
     * and to showStep when the picker opens.
     */
    int selectedContactIndex;
    NavigateToLinkInteractionLauncher feedbackPresenter;
    private View rootView;
    /**
     * True from onSaveInstanceState until the next onCreateView or onResume. While it is true,
     * showConfirmationDialog shows nothing.
     */
    private boolean isStateSaved;

    public static FeedbackFragment newInstance(final String email, final Float rating, final String transactionId) {
        final Bundle arguments = new Bundle();
        final FeedbackFragment feedbackFragment = new FeedbackFragment();
        arguments.putString("feedback_email", email);
        // A null rating is stored as 0.0f, because a Bundle float is a primitive and cannot hold
        // null.
        arguments.putFloat("feedback_rating", (float) ((rating == null) ? 0.0f : rating));
        arguments.putString("feedback_transaction_id", transactionId);
        feedbackFragment.setArguments(arguments);
        return feedbackFragment;
    }

    @Override
    public void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        // A null transaction id from newInstance reads back as null here; onClick checks for that
        // before adding it to the feedback.
        this.transactionId = this.getArguments().getString("feedback_transaction_id");
        this.userEmail = this.getArguments().getString("feedback_email");
        this.initialRating = this.getArguments().getFloat("feedback_rating");
    }

    @Override
    public final void showConfirmationDialog() {
        final FeedbackConfirmationDialog dialog = FeedbackConfirmationDialog.newInstance();
        dialog.listener = (FeedbackConfirmationDialog.Listener) this;
        final androidx.fragment.app.FragmentManager parentFragmentManager = this.getParentFragmentManager();
        // Showing a DialogFragment commits a fragment transaction, which the fragment manager
        // rejects once state has been saved, so the dialog is skipped in that window.
        if (!this.isStateSaved) {
            dialog.show(parentFragmentManager, FeedbackConfirmationDialog.TAG);
        }
    }

    @Override
    public View onCreateView(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final Bundle bundle) {
        this.rootView = layoutInflater.inflate(2131558567, viewGroup, false);
        this.feedbackInput = (TextInputEditText) this.rootView.findViewById(R.id.feedback_text_input);
        this.submitButton = (Button) this.rootView.findViewById(R.id.submit_button);
        this.ratingBar = (SimpleRatingBar) this.rootView.findViewById(R.id.rating_bar);
        final TextView contactTextView = (TextView) this.rootView.findViewById(R.id.rating_bar_text);
        contactTextView.setText((CharSequence) this.getString(2131886772));
        this.contactTextView = (TextView) this.rootView.findViewById(R.id.contact_text_view);
        this.selectedContactTextView = (TextView) this.rootView.findViewById(R.id.contact_selected_text_view);
        this.feedbackInput.addTextChangedListener((TextWatcher) new FieldTextWatcher(this.feedbackInput, (FieldTextWatcher.Listener) this));
        this.ratingBar.setOnRatingBarChangeListener((SimpleRatingBar.OnRatingBarChangeListener) this);
        this.submitButton.setOnClickListener((View.OnClickListener) this);
        this.contactTextView.setOnClickListener((View.OnClickListener) this);
        this.selectedContactTextView.setOnClickListener((View.OnClickListener) this);
        if (AppState.instance == null) {
            AppState.instance = new AppState();
        }
        // Each time the view is created, the current settings are reloaded from the configuration
        // provider and written onto the shared AppState.
        final AppState.Settings settings = AppState.instance.settings;
        if (ConfigurationReader.instance == null) {
            ConfigurationReader.instance = new ConfigurationReader();
        }
        settings.current = ConfigurationReader.instance.settingsProvider.load(this.getActivity());
        // The presenter must exist before setRating below, because any rating-change callback
        // calls setFraction on it.
        this.feedbackPresenter = new NavigateToLinkInteraction.Target(this, new NavigateToLinkInteraction(this.getActivity()));
        // Unboxes the rating read in onCreate, e.g. 4.0f for a rating of 4, or 0.0f when none was
        // given.
        this.ratingBar.setRating((float) this.initialRating);
        this.isStateSaved = false;
        return this.rootView;
    }

    @Override
    public void onViewCreated(final View view, final Bundle bundle) {
        super.onViewCreated(view, bundle);
    }

    @Override
    public void onResume() {
        super.onResume();
        this.isStateSaved = false;
        this.feedbackPresenter.start();
        // The option names are reloaded on every resume, so the picker opened later uses the
        // presenter's current list.
        this.contactNames = this.feedbackPresenter.options();
        this.feedbackPresenter.selectOption(this.selectedContactIndex);
    }

    @Override
    public void onStop() {
        super.onStop();
        this.hideKeyboard();
    }

    @Override
    public final void setUpToolbar() {
        if (ConfigurationReader.instance == null) {
            ConfigurationReader.instance = new ConfigurationReader();
        }
        this.getResources();
        ConfigurationReader.instance.navigator.setToolbar("Give Feedback", R.drawable.ic_back, R.drawable.gradient_background);
    }

    @Override
    public final void onFieldTextChanged(final View view, final Editable editable) {
        // Only the feedback text field is acted on here; changes reported for any other view are
        // ignored.
        if (view.getId() == R.id.feedback_text_input) {
            this.feedbackPresenter.onTextChanged(editable.toString());
        }
    }

    @Override
    public void onClick(final View view) {
        // The two contact views open the picker dialog, the submit button sends the feedback, and
        // any other click does nothing.
        if (view.getId() != R.id.contact_selected_text_view && view.getId() != R.id.contact_text_view) {
            if (view.getId() == R.id.submit_button) {
                this.feedbackPresenter.submit();
                final FeedbackDataBuilder feedbackDataBuilder = new FeedbackDataBuilder();
                feedbackDataBuilder.withFeedbackRating(this.ratingBar.getRating());
                feedbackDataBuilder.withFeedback(this.feedbackInput.getText().toString());
                // The displayed contact label passes through the presenter's translate before it
                // is stored as the contact-me value.
                feedbackDataBuilder.withContactMe(this.feedbackPresenter.translate(this.selectedContactTextView.getText().toString()));
                feedbackDataBuilder.withUserEmail(this.userEmail);
                final String transactionId = this.transactionId;
                // The transaction id is optional. Without one, the feedback is built and sent
                // without calling withTransactionId.
                if (transactionId != null) {
                    feedbackDataBuilder.withTransactionId(transactionId);
                }
                this.feedbackPresenter.sendFeedback(feedbackDataBuilder.build());
                this.hideKeyboard();
            }
        } else if (this.isAdded()) {
            this.hideKeyboard();
            final Dialog dialog = new Dialog(this.getActivity(), R.style.AlertDialogTheme);
            dialog.requestWindowFeature(1);
            dialog.setContentView(2131558495);
            final Button positiveButton = (Button) dialog.findViewById(R.id.confirm_button);
            final View negativeButton = (Button) dialog.findViewById(R.id.cancel_button);
            (this.contactPicker = (NumberPicker) dialog.findViewById(R.id.contact_picker)).setMinValue(0);
            // The picker range covers every option index, e.g. three names give values 0 to 2.
            this.contactPicker.setMaxValue(this.contactNames.length - 1);
            this.contactPicker.setDisplayedValues(this.contactNames);
            // Runs after contactPicker is assigned. setPickerValue writes to that field without a
            // null check, so any call to it must come after this point.
            this.feedbackPresenter.showStep(this.selectedContactIndex);
            // With wrapping off, scrolling stops at the first and last option.
            this.contactPicker.setWrapSelectorWheel(false);
            positiveButton.setOnClickListener((View.OnClickListener) new ContactPickerConfirmListener(this, dialog));
            negativeButton.setOnClickListener((View.OnClickListener) new DialogCancelListener(dialog));
            dialog.show();
        }
    }

    @Override
    public void onSaveInstanceState(final Bundle bundle) {
        super.onSaveInstanceState(bundle);
        this.isStateSaved = true;
    }

    static void dismissDialog(final Dialog dialog) {
        dialog.dismiss();
    }

    @Override
    public final void enableSubmitButton() {
        this.submitButton.setEnabled(true);
    }

    @Override
    public final void disableSubmitButton() {
        this.submitButton.setEnabled(false);
    }

    @Override
    public final void setSelectedContact(final String text) {
        this.selectedContactTextView.setText((CharSequence) text);
    }

    @Override
    public final void setPickerValue(final int value) {
        // Needs the picker created in onClick; contactPicker stays null until the contact dialog
        // first opens.
        this.contactPicker.setValue(value);
    }

    @Override
    public final void close() {
        // The back stack is popped only while the fragment is attached, because
        // getParentFragmentManager requires an attached fragment.
        if (this.isAdded()) {
            final androidx.fragment.app.FragmentManager parentFragmentManager = this.getParentFragmentManager();
            parentFragmentManager.popBackStack();
        }
    }

    @Override
    public final void onRatingChanged(final SimpleRatingBar simpleRatingBar, final float rating, final boolean fromUser) {
        // Forwards every rating change to the presenter, whether the user made it or code set it.
        this.feedbackPresenter.setFraction(rating);
    }

    @Override
    public BasePresenter getPresenter() {
        return (BasePresenter) this.feedbackPresenter;
    }
}
