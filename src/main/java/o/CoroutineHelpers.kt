/*
 * Builds a suspending CoroutineScope block that collects the given flow into CollectObj.
 */
package o

import kotlinx.coroutines.CoroutineScope as ScopeReceiver

internal class CoroutineHelpers {
  fun collectSilently(code: ValueFlow<*>): suspend ScopeReceiver.() -> Unit = { code.collect(CollectObj) }
}
