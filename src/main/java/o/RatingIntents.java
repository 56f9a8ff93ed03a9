package o;

import androidx.fragment.app.Fragment;

/**
 * Builds the rating screen FeedbackLauncher.openRating opens: the feedback form for this email,
 * starting rating and transaction.
 */
public final class RatingIntents {
    private RatingIntents() {
    }

    public static Fragment build(String email, Float rating, String transactionId) {
        return FeedbackFragment.newInstance(email, rating, transactionId);
    }
}
