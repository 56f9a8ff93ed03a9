package o;

import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
import android.support.customtabs.ICustomTabsCallback;

import androidx.browser.customtabs.CustomTabsCallback;

/**
 * Receives service events on binder threads and hands them to the callback on the main thread.
 */
final class ServiceCallbackStub extends ICustomTabsCallback.Stub {
    final SessionConnector owner;
    final CustomTabsCallback callback;
    /**
     * Posting to the main looper makes callback code run on the UI thread, not the binder thread
     * that delivered the event.
     */
    private Handler mainHandler = new Handler(Looper.getMainLooper());

    ServiceCallbackStub(SessionConnector sessionConnector,
            CustomTabsCallback callback) {
        owner = sessionConnector;
        this.callback = callback;
    }

    @Override
    public final void onNavigationEvent(final int navigationEvent, final Bundle extras) {
        // With no callback, the event is dropped and nothing is posted.
        if (callback == null) {
            return;
        }
        mainHandler.post(new Runnable() {
            @Override
            public final void run() {
                // The arguments are final so the posted Runnable can capture them. Only this event
                // reaches the callback.
                callback.onNavigationEvent(navigationEvent, extras);
            }
        });
    }

    @Override
    public final void extraCallback(final String relationType, final Bundle extras)
            throws RemoteException {
        if (callback == null) {
            return;
        }
        mainHandler.post(new Runnable() {
            @Override
            public final void run() {
                // This event is not forwarded to the callback.
            }
        });
    }

    @Override
    public final Bundle extraCallbackWithResult(String commandName, Bundle args)
            throws RemoteException {
        // Returns null whether or not a callback is set.
        if (callback == null) {
            return null;
        }
        return null;
    }

    @Override
    public final void onMessageChannelReady(Bundle extras) throws RemoteException {
        if (callback == null) {
            return;
        }
        mainHandler.post(new Runnable() {
            @Override
            public final void run() {
                // This event is not forwarded to the callback.
            }
        });
    }

    @Override
    public final void onPostMessage(String url, Bundle extras)
            throws RemoteException {
        if (callback == null) {
            return;
        }
        mainHandler.post(new Runnable() {
            @Override
            public final void run() {
                // This event is not forwarded to the callback.
            }
        });
    }

    @Override
    public final void onRelationshipValidationResult(int visibility, Uri childUri, boolean didVisibleChange,
            Bundle extras)
            throws RemoteException {
        if (callback == null) {
            return;
        }
        mainHandler.post(new Runnable() {
            @Override
            public final void run() {
                // This event is not forwarded to the callback.
            }
        });
    }

    // The served interface's later events; like the ones above they are not forwarded.
    @Override
    public final void onActivityResized(int height, int width, Bundle extras) {
    }

    @Override
    public final void onWarmupCompleted(Bundle extras) {
    }

    @Override
    public final void onActivityLayout(int left, int top, int right, int bottom, int state, Bundle extras) {
    }

    @Override
    public final void onMinimized(Bundle extras) {
    }

    @Override
    public final void onUnminimized(Bundle extras) {
    }
}
