package o;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;

import com.bp.mobile.bpme.commonlibrary.api.model.FeedbackData;
import com.bp.mobile.bpme.uk.R;

public class FeedbackDialogFragment extends BaseDialogFragment implements View.OnClickListener {
    public static final String TAG = "DoItBetterDialog";
    private String email;
    private Float rating;
    private String transactionId;

    /**
     * Use this instead of the constructor; onCreate reads getArguments() and fails when no
     * arguments were set.
     */
    public static FeedbackDialogFragment newInstance(String str, Float f, String str2) {
        FeedbackDialogFragment feedbackDialogFragment = new FeedbackDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString("feedback_email", str);
        // A null rating is stored as 0.0f, so onCreate never leaves rating null.
        bundle.putFloat("feedback_rating", f == null ? 0.0f : f.floatValue());
        bundle.putString("feedback_transaction_id", str2);
        feedbackDialogFragment.setArguments(bundle);
        return feedbackDialogFragment;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // A missing string argument comes back as null, so transactionId and email may be null.
        this.transactionId = getArguments().getString("feedback_transaction_id");
        this.email = getArguments().getString("feedback_email");
        this.rating = Float.valueOf(getArguments().getFloat("feedback_rating"));
    }

    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        View inflate = LayoutInflater.from(getActivity()).inflate(2131558524, (ViewGroup) null);
        Button button = (Button) inflate.findViewById(R.id.give_feedback_button);
        Button button2 = (Button) inflate.findViewById(R.id.later_button);
        button.setOnClickListener(this);
        button2.setOnClickListener(this);
        return new AlertDialog.Builder(requireActivity()).setView(inflate).setTitle(2131886658).create();
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        // Each button closes the dialog after handing the data to the feedback manager; clicks on
        // other views are ignored.
        if (view.getId() == R.id.give_feedback_button) {
            if (ConfigurationReader.instance == null) {
                ConfigurationReader.instance = new ConfigurationReader();
            }
            ConfigurationReader.instance.feedbackManager.submitFeedback(this.email, this.rating, this.transactionId);
            dismiss();
            return;
        }
        // "Later" queues a record with an empty feedback text, carrying the same id, rating and
        // email.
        if (view.getId() == R.id.later_button) {
            FeedbackData.FeedbackDataBuilder feedbackDataBuilder = new FeedbackData.FeedbackDataBuilder();
            feedbackDataBuilder.withTransactionId(this.transactionId);
            feedbackDataBuilder.withFeedbackRating(this.rating.floatValue());
            feedbackDataBuilder.withUserEmail(this.email);
            feedbackDataBuilder.withFeedback("");
            if (ConfigurationReader.instance == null) {
                ConfigurationReader.instance = new ConfigurationReader();
            }
            ConfigurationReader.instance.feedbackManager.sendLater(getActivity(), feedbackDataBuilder.build());
            dismiss();
        }
    }
}
