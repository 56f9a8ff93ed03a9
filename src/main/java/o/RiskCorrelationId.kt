/*
 * Defines a coroutine context element that carries one mutable flag and is looked up through its
 * companion Key.
 */
package o

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext as ElementContext

class RiskCorrelationId : AbstractCoroutineContextElement(Key) {
  @JvmField
  var flag: Boolean = false

  companion object Key : ElementContext.Key<RiskCorrelationId>
}
