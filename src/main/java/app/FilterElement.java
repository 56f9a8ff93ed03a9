/*
 * Makes coroutine context elements usable as filter elements by narrowing their key type.
 */
package app;

import kotlin.coroutines.CoroutineContext;

public interface FilterElement extends CoroutineContext.Element {
    @Override
    CoroutineContext.Key<? extends FilterElement> getKey();
}
