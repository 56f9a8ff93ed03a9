package o;

import android.content.Context;

import io.reactivex.plugins.RxJavaPlugins;

/**
 * Reports an error that cannot reach an observer any more (to RxJava's global error handler).
 */
public final class ErrorReporter {
    private ErrorReporter() {
    }

    public static void report(Throwable error) {
        RxJavaPlugins.onError(error);
    }

    /**
     * guess: SurveyInteraction.TermsAndConditions hands its context here in place of the error it
     * drops; nothing in the tree says what is shown or sent with it, so nothing is.
     */
    public static void report(Context context) {
    }
}
