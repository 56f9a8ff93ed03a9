/*
 * Interface with one method that supplies an Android Notification.Builder.
 */
package o;

import android.app.Notification;

public interface TargetFragmentUsageViolation {
	Notification.Builder getNotificationBuilder();
}
