/*
 * Operation whose check suspends and resumes with a Boolean result through the given continuation.
 */
package app;

import kotlin.coroutines.Continuation;

public interface SuspendingCheck extends Operation {
    Object check(Continuation<? super Boolean> continuation);
}
