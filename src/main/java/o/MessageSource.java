/*
 * Contract for a named source that is initialised with a Context and reports whether it is ready.
 */
package o;

import android.content.Context;

public interface MessageSource {
    void init(Context context);

    boolean isReady();

    String name();
}
