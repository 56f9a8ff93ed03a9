package o;

import android.view.View;

public interface ScrollCallback extends ScrollParent {
	/**
	 * Extends ScrollParent with an overload that also passes a consumed array.
	 */
	void onNestedScroll(View target, int consumedX, int consumedY, int unconsumedX, int unconsumedY, int type, int[] consumed);
}
