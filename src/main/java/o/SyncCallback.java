/*
 * Listener for Google Play services tasks built on a one-count latch. Success and failure both
 * count it down, so a thread awaiting the latch resumes on either outcome.
 */
package o;

import java.util.concurrent.CountDownLatch;

public final class SyncCallback implements com.google.android.gms.tasks.OnSuccessListener<Object>, com.google.android.gms.tasks.OnFailureListener {
    public final CountDownLatch latch;

    private SyncCallback() {
        this.latch = new CountDownLatch(1);
    }

    public SyncCallback(byte b) {
        this();
    }

    @Override
    public final void onSuccess(Object result) {
        this.latch.countDown();
    }

    @Override
    public final void onFailure(Exception exception) {
        this.latch.countDown();
    }
}
