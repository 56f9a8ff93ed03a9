package core;

import com.neolane.android.v1.NeolaneException;

/**
 * Stand-in for the Adobe Campaign (Neolane) SDK task of this name, which no registry serves: it
 * makes its one client call on a background thread and reports to the callback.
 */
public final class NeolaneTrackNotificationTask extends Thread {
    private final NeolaneClient client;
    private final Integer messageId;
    private final String deliveryId;
    private final NeolaneClient.Callback callback;
    private final Object userObject;

    public NeolaneTrackNotificationTask(NeolaneClient client, Integer messageId, String deliveryId,
            NeolaneClient.Callback callback, Object userObject) {
        this.client = client;
        this.messageId = messageId;
        this.deliveryId = deliveryId;
        this.callback = callback;
        this.userObject = userObject;
    }

    @Override
    public void run() {
        try {
            client.notifyReceive(messageId, deliveryId);
            callback.onComplete(null, userObject);
        } catch (NeolaneException e) {
            callback.onNeolaneException(e, userObject);
        }
    }
}
