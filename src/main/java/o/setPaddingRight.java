package o;

import android.view.View;

/**
 * Only stores the View it is given. It has no other members.
 */
public final class setPaddingRight implements setPaddingBottom {
    private final View view;

    public setPaddingRight(View view) {
        getResponseWithWrongTenderTypeError.MediaBrowserCompat$CustomActionResultReceiver(view, "");
        this.view = view;
    }
}
