/*
 * Broadcast receiver that fires a stored IntentSender whenever it receives any broadcast.
 */
package o;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;

public class IntentSenderCallbacks$1 extends BroadcastReceiver {
    /**
     * Must be assigned before a broadcast arrives; if it is null, onReceive throws
     * NullPointerException.
     */
    IntentSender val$pendingIntent;

    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            // Sends with result code 0, no fill-in intent and no completion callback.
            this.val$pendingIntent.sendIntent(context, 0, null, null, null);
        } catch (IntentSender.SendIntentException e) {
            // A callback that cannot be sent is ignored.
        }
    }
}
