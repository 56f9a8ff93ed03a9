/*
 * Disposable-effect body: invoking it appends a RequesterModifier to a ViewRequesterImpl's
 * modifiers list and returns a RemoveOnDispose that undoes the append. MenuComposable creates it
 * for each effect.
 */
package o

class MenuClickLambda(
     private val requester : ViewRequester,
     private val MenuClickScope : RequesterModifier,

     ) : LambdaImpl<DisposableResult>(1), (DisposableScope) -> DisposableResult {
     /**
      * The cast throws ClassCastException if requester is not a ViewRequesterImpl.
      */
     override fun invoke(scope: DisposableScope): DisposableResult {
         (requester as ViewRequesterImpl).modifiers.add(MenuClickScope)
        return RemoveOnDispose(requester, MenuClickScope)
     }

     // Removes the registered modifier again when the effect is disposed.
     class RemoveOnDispose(internal val requester: ViewRequester, internal val modifier: RequesterModifier) : DisposableResult {
         override fun dispose() {
                val modifiers = (requester as ViewRequesterImpl).modifiers
                // Only the first matching entry is removed, and a modifier that is already gone
                // leaves the list unchanged.
                val index = modifiers.indexOf(modifier)
                if (index >= 0) {
                    modifiers.removeAt(index)
                }
         }

     }
 }
