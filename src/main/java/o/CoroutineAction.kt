/*
 * Invoking this launches CoroutineActionLambda with the held ActionHolder in the given scope, and
 * returns without waiting for it.
 */
package o

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class CoroutineAction(private val scope: CoroutineScope, private val all: ActionHolder) : DividerPadding {

    override fun invoke() {

        scope.launch(block = CoroutineActionLambda(all, null))
    }
}
