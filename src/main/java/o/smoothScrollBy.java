/*
 * Declares a factory that creates a T from a Context, together with the classes of other such
 * factories it names.
 */
package o;

import android.content.Context;

import java.util.List;

public interface smoothScrollBy<T> {
    T RemoteActionCompatParcelizer(Context context);

    /**
     * Returns classes of further smoothScrollBy implementations.
     */
    List<Class<? extends smoothScrollBy<?>>> RemoteActionCompatParcelizer();
}
