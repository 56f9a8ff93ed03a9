/*
 * Contract for an object that supplies an androidx Fragment and receives init, clear and context
 * lifecycle callbacks.
 */
package o;

import android.content.Context;

public interface FragmentProvider {
    void clear();

    void init(Context context);

    void onAttach(Context context);

    void onDetach(Context context);

    void onStart(Context context);

    void onStop(Context context);

    androidx.fragment.app.Fragment getFragment();

}
