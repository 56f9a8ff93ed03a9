package o;

import android.view.View;

/**
 * What the toolbar's navigation button runs (the navigator's setToolbarWithAction /
 * setToolbarActionListener).
 */
public interface ToolbarActionListener extends View.OnClickListener {
}
