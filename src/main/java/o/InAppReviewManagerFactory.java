package o;

import android.webkit.ValueCallback;

public final class InAppReviewManagerFactory implements ValueCallback {
    private ReviewCallback callback;

    public InAppReviewManagerFactory(ReviewCallback reviewCallback) {
        callback = reviewCallback;
    }

    /**
     * Non-String values throw ClassCastException; null passes the cast.
     */
    @Override
    public final void onReceiveValue(Object o1) {
        String s = (String)o1;
    }
}
