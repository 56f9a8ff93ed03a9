/*
 * Keeps a Context and uses it to read a boolean preference flag through PreferenceStore.
 */
package o;

import android.content.Context;
import kotlin.jvm.internal.Intrinsics;

public final class LocationAlert {
    public final Context context;

    public LocationAlert(Context context) {
        // A null context is rejected here, before read can pass it to PreferenceStore.
        Intrinsics.checkNotNullParameter(context, "");
        this.context = context;
    }

    // Whether the location service alert is being shown for the first time
    public static boolean read(LocationAlert alert) {
        if (AccessType.GET == AccessType.SET) {
            PreferenceStore.putBoolean(alert.context, "is_first_interaction_with_location_service_alert", true);
        }
        return PreferenceStore.getBoolean(alert.context, "is_first_interaction_with_location_service_alert");
    }
}
