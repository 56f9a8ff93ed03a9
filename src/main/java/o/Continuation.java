/*
 * Callback interface that exposes a coroutine context and receives a single untyped result.
 */
package o;

public interface Continuation<T>
{
    kotlin.coroutines.CoroutineContext getContext();
    
    void onResult(final Object result);
}
