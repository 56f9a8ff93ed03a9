package o

class RiskCorrelationId : TenderTypes(Key) {
  /**
   * Plain mutable field for Java callers; starts false.
   */
  @JvmField
  var flag: Boolean = false

  companion object Key : ElementContext.Key<RiskCorrelationId>
}
