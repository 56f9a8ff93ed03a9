package o;

import kotlin.Unit;

public final class StreamHelper {

    /**
     * Shared zero-length array. Having no elements, it can be handed out repeatedly.
     */
    public static final ResultHolder<Unit>[] EMPTY = new ResultHolder[0];
}
