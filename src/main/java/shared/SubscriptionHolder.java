package shared;

import com.google.android.material.snackbar.Snackbar;

/**
 * State of one toast subscription: the snackbar that shows the toast, the message shown when the
 * toast has none, and whether showing it waits for a system snackbar to go away.
 */
public final class SubscriptionHolder {
    public Snackbar snackbar;
    public CharSequence defaultMessage;
    public boolean deferred;
}
