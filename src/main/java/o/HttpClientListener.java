package o;

import android.content.Context;

/**
 * Source of the text onScreenShown shows. The Context is passed in so the text can be
 * resolved.
 */
public interface HttpClientListener {
    String getText(Context context);
}
