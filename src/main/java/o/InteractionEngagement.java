/*
 * Contract with two calls: attach to an Android Context, and save.
 */
package o;

import android.content.Context;

public interface InteractionEngagement {
    void attach(Context context);

    void save();
}
