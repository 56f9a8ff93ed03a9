/*
 * Reports whether the device user is unlocked; on API 24 and above it asks UserManager, and on
 * older releases it returns true.
 */
package o;

import android.content.Context;
import android.os.Build;
import android.os.UserManager;

public class AudioAttributesImpl {
    public static boolean isUserUnlocked(Context context) {
        return Build.VERSION.SDK_INT >= 24 ? Api24Impl.isUserUnlocked(context) : true;
    }

    static class Api24Impl {
        static boolean isUserUnlocked(Context context) {
            return context.getSystemService(UserManager.class).isUserUnlocked();
        }
    }
}
