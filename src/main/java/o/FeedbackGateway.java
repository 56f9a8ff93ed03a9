package o;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

import com.bp.mobile.bpme.commonlibrary.api.model.FeedbackData;

import io.reactivex.Observable;
import io.reactivex.Single;

/**
 * The feedback flows as FeedbackLauncher offers them: send a rating (result on responses()), look
 * up a stored rating, and open the rating screen or dialog.
 */
public interface FeedbackGateway {
    Observable<FeedbackResult> responses();

    Single<Integer> submitRecipient(Context context, String email, String transactionId);

    void sendFeedback(Context context, FeedbackData feedbackData);

    void openRating(String email, Float rating, String transactionId);

    void showFeedbackDialog(FragmentManager fragmentManager, String email, Float rating, String transactionId);

    InteractionProvider provider();
}
