package o;

import android.content.Context;

/**
 * Every method takes the Context first and then up to four more strings. Overloads differ only in
 * how many strings they take, so each call must match an arity declared here.
 */
public interface EnjoymentDialogInteractionLauncher {
    void launchFeedback(final Context p0, final String p1);
    
    void launchFeedback(final Context p0, final String p1, final String p2);
    
    void launchFeedback(final Context p0, final String p1, final String p2, final String p3);
    
    void launchRating(final Context p0, final String p1);
    
    void launchRating(final Context p0, final String p1, final String p2);
    
    void launchRating(final Context p0, final String p1, final String p2, final String p3);
    
    void launchSurvey(final Context p0, final String p1);
    
    /**
     * There is no two-string launchSurvey: this overload jumps from one string to three.
     */
    void launchSurvey(final Context p0, final String p1, final String p2, final String p3);
    
    void launchSupport(final Context p0, final String p1);
    
    /**
     * launchSupport stops at two strings; there is no three-string form.
     */
    void launchSupport(final Context p0, final String p1, final String p2);
    
    /**
     * The Later variants, like launchRatePrompt, launchCustom and launchNps, take a single string
     * only.
     */
    void launchSupportLater(final Context p0, final String p1);
    
    void launchReview(final Context p0, final String p1);
    
    void launchReview(final Context p0, final String p1, final String p2);
    
    void launchPrompt(final Context p0, final String p1);
    
    void launchPrompt(final Context p0, final String p1, final String p2, final String p3);
    
    void launchPromptLater(final Context p0, final String p1);
    
    void launchRatePrompt(final Context p0, final String p1);
    
    void launchRatePromptLater(final Context p0, final String p1);
    
    void launchCustom(final Context p0, final String p1);
    
    void launchCustomLater(final Context p0, final String p1);
    
    void launchNps(final Context p0, final String p1);
    
    void launchNpsLater(final Context p0, final String p1);
    
    void launchEnjoyment(final Context p0);
    
    void launchEnjoyment(final Context p0, final String p1);
    
    void launchEnjoyment(final Context p0, final String p1, final String p2);
    
    void launchEnjoyment(final Context p0, final String p1, final String p2, final String p3);
    
    /**
     * showInteraction and hideInteraction mirror each other, each going from no strings up to
     * four.
     */
    void showInteraction(final Context p0);
    
    void showInteraction(final Context p0, final String p1);
    
    void showInteraction(final Context p0, final String p1, final String p2);
    
    void showInteraction(final Context p0, final String p1, final String p2, final String p3);
    
    void showInteraction(final Context p0, final String p1, final String p2, final String p3, final String p4);
    
    void hideInteraction(final Context p0);
    
    void hideInteraction(final Context p0, final String p1);
    
    void hideInteraction(final Context p0, final String p1, final String p2);
    
    void hideInteraction(final Context p0, final String p1, final String p2, final String p3);
    
    void hideInteraction(final Context p0, final String p1, final String p2, final String p3, final String p4);

    /** A fuel card was added (event AddFuelCardSuccess, as app.AnalyticsTracker sends it). */
    void addFuelCardSuccess(final Context context);

    /** Adding a fuel card failed (event AddFuelCardFailed, as app.AnalyticsTracker sends it). */
    void addFuelCardFailed(final Context context, final String userId, final String timestamp, final String errorCode);
}
