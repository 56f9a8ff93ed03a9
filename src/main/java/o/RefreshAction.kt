/*
 * Refresh callback that passes its stored coroutine scope, fragment and refreshing state to
 * BaseHomeFragment.refresh on every call.
 */
package o

import androidx.compose.runtime.MutableState
import kotlin.jvm.functions.Function0
import kotlinx.coroutines.CoroutineScope

internal class RefreshAction(private val scope: CoroutineScope, private val fragment: BaseHomeFragment, private val refreshing: MutableState<Boolean>) : Function0<Unit> {

    override fun invoke() {

        BaseHomeFragment.refresh(scope, fragment, refreshing)
    }
}
