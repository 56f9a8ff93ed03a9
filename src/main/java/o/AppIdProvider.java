/*
 * Produces a per-installation id. It reads a stored id and the package update time recorded with
 * it from PreferenceStore. When that time still equals the package's current lastUpdateTime, it
 * returns the stored id; otherwise it stores and returns a new random UUID together with the
 * current time. The static counter and stateIndex fields are shared by every instance and
 * rewritten during each lookup, and their parity picks which branch runs.
 */
package o;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.util.UUID;

@SuppressWarnings("ConstantConditions")
public final class AppIdProvider {
    private static int counter = 1;
    private static int stateIndex;
    public String appId;
    public DeviceInfo device;
    private Context context;
    private StreamReader storage;

    /**
     * Resolving the id here means each new instance repeats the lookup and may write a fresh id to
     * storage.
     */
    public AppIdProvider() {
        this.storage = null;
        this.context = getDecoratedBoundsWithMargins.context; // the static context the Application keeps from attachBaseContext
        this.appId = this.resolveAppId(this.context);
    }

    private String resolveAppId(Context context) {
        // state works out to counter + 53. With counter at 1, n is 53 and the subtraction gives
        // 106 - 52 = 54, so stateIndex becomes 54 and the even branch below runs.
        int n = counter | 0x35;
        int state = 2 * n - (~(counter & 0x35) & n);
        stateIndex = state % 128;
        PreferenceStore keyValueStorage;
        String sdkAppID;
        long timestamp;
        long lastUpdated;

        if (state % 2 != 0) {
            keyValueStorage = PreferenceStore.getInstance(context);
            sdkAppID = keyValueStorage.getString("SDKAppID", null);
            timestamp = keyValueStorage.getLong("LastUpdatedTime");

            try {
                // Only lastUpdateTime is read from the result, so the two branches differ just in
                // the flags passed. A package that cannot be found leaves lastUpdated at 0.
                PackageInfo packageInfo = context.getPackageManager().getPackageInfo(this.context.getPackageName(), PackageManager.GET_ACTIVITIES);
                lastUpdated = packageInfo.lastUpdateTime;
                stateIndex = (counter + 101 - 1 - 1) % 128;
            } catch (PackageManager.NameNotFoundException e) {
                lastUpdated = 0L;
            }
        } else {
            keyValueStorage = PreferenceStore.getInstance(context);
            sdkAppID = keyValueStorage.getString("SDKAppID", null);
            timestamp = keyValueStorage.getLong("LastUpdatedTime");

            try {
                PackageInfo packageInfo = context.getPackageManager().getPackageInfo(this.context.getPackageName(), 0);
                lastUpdated = packageInfo.lastUpdateTime;
                stateIndex = (counter + 101 - 1 - 1) % 128;
            } catch (PackageManager.NameNotFoundException e2) {
                lastUpdated = 0L;
            }
        }

        if (sdkAppID != null) {
            int i2 = counter;
            // i3 is counter + 105. When it is even, a stored time of 0 is refused; when it is odd,
            // a stored time of 1 is refused.
            int i3 = (((i2 & 0x69) + (i2 | 0x69)));
            stateIndex = i3 % 128;
            // the stored id is kept only while the recorded update time still matches the package
            boolean isSetTimestamp = i3 % 2 == 0 ? timestamp != 0 : timestamp != 1;
            if (isSetTimestamp && timestamp == lastUpdated) {
                int i4 = i2 + 125;
                stateIndex = i4 % 128;
                return sdkAppID;
            }
        }

        // Reached when there is no stored id or the package changed since it was stored. Saving
        // lastUpdated with the new id lets later calls reuse it until the next package update.
        String appId = UUID.randomUUID().toString();
        keyValueStorage.putString("SDKAppID", appId);
        keyValueStorage.putLong("LastUpdatedTime", lastUpdated);
        int i = stateIndex;
        int k = ((i ^ 0x15) + ((i & 0x15) << 1));
        counter = k % 128;
        if (k % 2 == 0) {
            // throws NullPointerException
            Object[] objArr = null;
            int length = objArr.length;
            return appId;
        }
        return appId;
    }
}
