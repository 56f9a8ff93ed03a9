/*
 * Shared empty Continuation array, so callers need not allocate one each time.
 */
package o;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class StreamHelper {

    public static final Continuation<Unit>[] EMPTY = new Continuation[0];
}
