/*
 * Singleton Handler that reacts to request-status messages while the SDK it was created with is
 * still reachable. The SDK is held weakly, so the handler does not keep it alive, and messages are
 * ignored once it is collected. Message codes are mapped to RequestStatus values; unmapped codes
 * are dropped.
 */
package o;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

import lib.android.paypal.com.magnessdk.MagnesSDK;

public final class MagnesMessageHandler extends Handler {
    private static MagnesMessageHandler instance;
    private WeakReference<MagnesSDK> sdkRef;

    private MagnesMessageHandler(Looper looper, MagnesSDK magnesSDK) {
        super(looper);
        this.sdkRef = new WeakReference<>(magnesSDK);
    }

    /**
     * The first call fixes the looper and SDK; later arguments are ignored and the existing
     * instance is returned.
     */
    public static MagnesMessageHandler getInstance(Looper looper, MagnesSDK magnesSDK) {
        MagnesMessageHandler magnesMessageHandler;
        synchronized (MagnesMessageHandler.class) {
            if (instance == null) {
                instance = new MagnesMessageHandler(looper, magnesSDK);
            }
            magnesMessageHandler = instance;
        }
        return magnesMessageHandler;
    }

    @Override
    public final void handleMessage(Message message) {
        if (((MagnesSDK) this.sdkRef.get()) != null) {
            // Returns null for a what code with no matching status, which ends handling.
            MagnesConstants.Network.RequestStatus status = MagnesConstants.Network.RequestStatus.fromCode(message.what);
            if (status == null) {
                return;
            }
            switch (status) {
                case GET_REQUEST_STARTED: {
                    MagnesConstants.Network.UrlType urlType = MagnesConstants.Network.UrlType.RAMP_CONFIG_URL;
                    MagnesLog.init();
                    break;
                }
                // These statuses break out of the switch and reach the shared step after it; the
                // error cases return inside their own case instead.
                case GET_REQUEST_SUCCEEDED:
                case POST_REQUEST_STARTED:
                case POST_REQUEST_SUCCEEDED:
                    break;
                case GET_REQUEST_ERROR:
                case POST_REQUEST_ERROR: {
                    Object obj = message.obj;
                    MagnesLog.init();
                    return;
                }
                default:
                    return;
            }
            Object obj = message.obj;
            MagnesLog.init();
        }
    }
}
