/*
 * An interface that adds nothing to SpinnerAdapter.
 */
package o;

import android.widget.SpinnerAdapter;

public interface ActivityResultRegistry extends SpinnerAdapter {
}
