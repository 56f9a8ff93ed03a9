package o;

import kotlin.coroutines.Continuation;

public interface getActionItems {
    Object write(getVisibleItems visibleItems, float value, Continuation<? super Float> completion);
}
