/*
 * Immutable value holding a notification id, a Notification and a foreground service type, with
 * equals, hashCode and toString derived from all three.
 */
package o;

import android.app.Notification;

public final class ForegroundInfo {
    public final int foregroundServiceType;
    public final Notification notification;
    public final int notificationId;

    /**
     * Arguments are id, notification, then service type; nothing is checked, but equals and
     * hashCode dereference notification, so it must be non-null.
     */
    public ForegroundInfo(int i, Notification notification, int i2) {
        this.notificationId = i;
        this.notification = notification;
        this.foregroundServiceType = i2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ForegroundInfo foregroundInfo = (ForegroundInfo) obj;
        // The two ints are compared first, so the Notification comparison runs only when both
        // match.
        if (this.notificationId != foregroundInfo.notificationId || this.foregroundServiceType != foregroundInfo.foregroundServiceType) {
            return false;
        }
        return this.notification.equals(foregroundInfo.notification);
    }

    @Override
    public final int hashCode() {
        // Example: id 5 and type 2 give (5*31+2)*31 = 4867, plus the notification's hash.
        return (((this.notificationId * 31) + this.foregroundServiceType) * 31) + this.notification.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("ForegroundInfo{");
        stringBuilder.append("mNotificationId=");
        stringBuilder.append(this.notificationId);
        stringBuilder.append(", mForegroundServiceType=");
        stringBuilder.append(this.foregroundServiceType);
        stringBuilder.append(", mNotification=");
        stringBuilder.append(this.notification);
        stringBuilder.append('}');
        return stringBuilder.toString();
    }
}
