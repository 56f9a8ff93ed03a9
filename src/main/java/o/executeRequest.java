package o;

import android.content.Context;

public final class executeRequest extends Response$ErrorListener<AndroidAuthenticator> implements finalize {
    /**
     * Java requires super first, so the superclass receives the arguments before they are
     * null-checked. The casts throw ClassCastException if an argument lacks the cast type.
     */
    public executeRequest(Context context, AndroidAuthenticator androidAuthenticator, maybeAddToWaitingRequests requests, com.bp.mobile.bpme.commonlibrary.utils.schedulers.BaseSchedulerProvider provider) {
        super(context, (getTotalDuration) androidAuthenticator, (RequestTask) requests, provider);
        getResponseWithWrongTenderTypeError.MediaBrowserCompat$CustomActionResultReceiver(context, "");
        getResponseWithWrongTenderTypeError.MediaBrowserCompat$CustomActionResultReceiver(androidAuthenticator, "");
        getResponseWithWrongTenderTypeError.MediaBrowserCompat$CustomActionResultReceiver(requests, "");
        getResponseWithWrongTenderTypeError.MediaBrowserCompat$CustomActionResultReceiver(provider, "");
    }
}
