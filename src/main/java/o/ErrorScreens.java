package o;

import android.content.Context;

/**
 * Screen changes made when an error is shown.
 */
public final class ErrorScreens {
    private ErrorScreens() {
    }

    /**
     * Puts the host's content view back; a context that is not a LandingHost is left as it is.
     */
    public static void addContentView(Context context) {
        if (context instanceof LandingHost) {
            ((LandingHost) context).addContentView();
        }
    }
}
