package o;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.bp.mobile.bpme.uk.R;

/**
 * Thanks the user once the feedback has been sent; OK closes the feedback screen through the
 * listener (FeedbackFragment).
 */
public class FeedbackConfirmationDialog extends DialogFragment {
    public static final String TAG = "FeedbackConfirmationDialog";

    /** The screen to close once the user has read the confirmation. */
    public interface Listener {
        void close();
    }

    public Listener listener;

    public static FeedbackConfirmationDialog newInstance() {
        return new FeedbackConfirmationDialog();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        setCancelable(false);
        return new AlertDialog.Builder(requireContext())
                .setTitle(R.string.feedback_confirmation_title)
                .setMessage(R.string.feedback_confirmation_message)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    if (listener != null) {
                        listener.close();
                    }
                })
                .create();
    }
}
