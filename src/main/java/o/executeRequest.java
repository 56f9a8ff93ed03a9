package o;

import android.content.Context;

public final class executeRequest extends app.ResponsePresenter<AndroidAuthenticator> implements finalize {
    /**
     * Java requires super first, so the superclass receives the arguments before they are
     * null-checked.
     */
    public executeRequest(Context context, AndroidAuthenticator androidAuthenticator, maybeAddToWaitingRequests requests, com.bp.mobile.bpme.commonlibrary.utils.schedulers.BaseSchedulerProvider provider) {
        super(context, androidAuthenticator, requests, provider);
        getResponseWithWrongTenderTypeError.MediaBrowserCompat$CustomActionResultReceiver(context, "");
        getResponseWithWrongTenderTypeError.MediaBrowserCompat$CustomActionResultReceiver(androidAuthenticator, "");
        getResponseWithWrongTenderTypeError.MediaBrowserCompat$CustomActionResultReceiver(requests, "");
        getResponseWithWrongTenderTypeError.MediaBrowserCompat$CustomActionResultReceiver(provider, "");
    }
}
