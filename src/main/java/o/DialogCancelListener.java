package o;

import android.app.Dialog;
import android.view.View;

/** Cancel in the feedback screen's contact picker: closes the picker and keeps the last choice. */
final class DialogCancelListener implements View.OnClickListener {
    private final Dialog dialog;

    DialogCancelListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        FeedbackFragment.dismissDialog(dialog);
    }
}
