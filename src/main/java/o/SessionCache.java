package o;

import android.content.Context;

/** What the signed-in session keeps; cleared and reset on logout. */
public interface SessionCache {
    void clear(Context context);

    void reset();
}
