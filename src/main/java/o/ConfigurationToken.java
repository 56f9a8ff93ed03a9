package o;

import android.content.Context;

/**
 * The signed-in user's token the ConfigurationReader locator holds: whether it is still valid, and whether the feature it opens is enabled for this user.
 */
public interface ConfigurationToken {
    boolean isValid();

    boolean isEnabled();

    /** Opens the feature the token grants. */
    void open(Context context, boolean addToBackStack, TransitionType transition);
}
