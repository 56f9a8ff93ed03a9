/*
 * Extends NestedScrollingParent2 with an onNestedScroll overload whose consumed array reports
 * consumed scroll distances.
 */
package o;

import android.view.View;

import androidx.core.view.NestedScrollingParent2;

public interface ScrollCallback extends NestedScrollingParent2 {
	void onNestedScroll(View target, int consumedX, int consumedY, int unconsumedX, int unconsumedY, int type, int[] consumed);
}
