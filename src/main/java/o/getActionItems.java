/*
 * Declares one suspending call on a scroll scope that completes with a Float.
 */
package o;

import kotlin.coroutines.Continuation;

public interface getActionItems {
    Object write(androidx.compose.foundation.gestures.ScrollScope visibleItems, float value, Continuation<? super Float> completion);
}
