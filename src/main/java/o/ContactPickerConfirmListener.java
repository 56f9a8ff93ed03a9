package o;

import android.app.Dialog;
import android.view.View;

/**
 * OK in the feedback screen's contact picker: keeps the picked option, shows it on the screen and
 * closes the picker.
 */
final class ContactPickerConfirmListener implements View.OnClickListener {
    private final FeedbackFragment fragment;
    private final Dialog dialog;

    ContactPickerConfirmListener(FeedbackFragment fragment, Dialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        fragment.selectedContactIndex = fragment.contactPicker.getValue();
        fragment.feedbackPresenter.selectOption(fragment.selectedContactIndex);
        FeedbackFragment.dismissDialog(dialog);
    }
}
