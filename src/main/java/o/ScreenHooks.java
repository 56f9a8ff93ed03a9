package o;

import android.app.Activity;
import android.content.Context;

/**
 * Told when a screen is shown (the pre-order screen calls it once no downtime is reported).
 */
public interface ScreenHooks {
    void onScreenShown(Context context, Activity activity);
}
