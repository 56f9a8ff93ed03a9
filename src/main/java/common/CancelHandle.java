/*
 * One-shot cancellation flag that can notify a single listener and lazily back a platform
 * CancellationSignal on API 16 and above. cancel() flips the state under the object lock, then
 * runs the listener and cancels the signal outside it. setOnCancelListener waits for an
 * in-progress cancel to finish before replacing the listener. A listener or signal attached after
 * cancel is fired immediately.
 */
package common;

import android.os.Build;
import android.os.CancellationSignal;

public final class CancelHandle {
    private CancelListener onCancelListener;
    private boolean cancelInProgress;
    private boolean canceled;
    private Object cancellationSignal;

    public final void cancel() {
        CancelListener listener;
        Object obj;
        // Only the first cancel() gets past this block. Copies of the listener and signal are
        // taken so the callbacks can run without holding the lock.
        synchronized (this) {
            if (!this.canceled) {
                this.canceled = true;
                this.cancelInProgress = true;
                listener = this.onCancelListener;
                obj = this.cancellationSignal;
            } else {
                return;
            }
        }
        // The finally block clears cancelInProgress and wakes waiting setters even when the
        // listener throws, so setOnCancelListener cannot block forever.
        try {
            if (listener != null) {
                listener.onCanceled();
            }
            if (obj != null && Build.VERSION.SDK_INT >= 16) {
                Api16Impl.cancel(obj);
            }
        } finally {
            synchronized (this) {
                this.cancelInProgress = false;
                notifyAll();
            }
        }
    }

    public final void setOnCancelListener(CancelListener listener) {
        synchronized (this) {
            // Waiting here keeps the listener from being swapped while cancel() is calling it. An
            // interrupt is swallowed and the wait simply repeats.
            while (this.cancelInProgress) {
                try {
                    wait();
                } catch (InterruptedException unused) {
                }
            }
            if (this.onCancelListener == listener) {
                return;
            }
            this.onCancelListener = listener;
            // Setting the same listener again is a no-op. Clearing it with null never triggers a
            // callback.
            if (!this.canceled || listener == null) {
                return;
            }
        }
        // Already canceled: notify the new listener right away, outside the lock
        listener.onCanceled();
    }

    public final Object getCancellationSignal() {
        if (Build.VERSION.SDK_INT < 16) {
            return null;
        }
        Object obj;
        synchronized (this) {
            if (this.cancellationSignal == null) {
                this.cancellationSignal = Api16Impl.create();
                // A signal created after cancel() is canceled at once, so late callers still see a
                // canceled signal.
                if (this.canceled) {
                    Api16Impl.cancel(this.cancellationSignal);
                }
            }
            obj = this.cancellationSignal;
        }
        return obj;
    }

    static class Api16Impl {
        static void cancel(Object obj) {
            ((CancellationSignal) obj).cancel();
        }

        static CancellationSignal create() {
            return new CancellationSignal();
        }
    }

    public interface CancelListener {
        void onCanceled();
    }
}
