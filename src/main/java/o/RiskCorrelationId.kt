package o

import kotlin.coroutines.AbstractCoroutineContextElement as TenderTypes
import kotlin.coroutines.CoroutineContext as ElementContext

class RiskCorrelationId : TenderTypes(Key) {
  /**
   * Plain mutable field for Java callers; starts false.
   */
  @JvmField
  var flag: Boolean = false

  companion object Key : ElementContext.Key<RiskCorrelationId>
}
