package o;

import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

/**
 * Receives service events on binder threads and hands them to the callback on the main thread.
 */
final class ServiceCallbackStub extends TabsCallbackBinder.Stub {
    final SessionConnector owner;
    final TabsCallback callback;
    /**
     * Posting to the main looper makes callback code run on the UI thread, not the binder thread
     * that delivered the event.
     */
    private Handler mainHandler = new Handler(Looper.getMainLooper());

    ServiceCallbackStub(SessionConnector sessionConnector,
            TabsCallback callback) {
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
    public final void onRelationEvent(final String relationType, final Bundle extras)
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
    public final Bundle onCommand(String commandName, Bundle args)
            throws RemoteException {
        // Returns null whether or not a callback is set.
        if (callback == null) {
            return null;
        }
        return null;
    }

    @Override
    public final void onExtras(Bundle extras) throws RemoteException {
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
    public final void onUrlEvent(String url, Bundle extras)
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
    public final void onVisibilityEvent(int visibility, Uri childUri, boolean didVisibleChange,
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
}
