/*
 * Mutable event carrying a list of additional data and an event type.
 */
package com.bp.mobile.bpme.mbasslibrary.model

import com.bp.mobile.bpme.mbasslibrary.model.transactions.AdditionalData

data class ExternalEvent(@JvmField var additionalData: List<AdditionalData>,
                   @JvmField var externalEventType: ExternalEventType) {

  /**
   * The default has an empty list and the FUEL_PUMP_ACTIVATED type.
   */
  constructor(): this(listOf(), ExternalEventType.FUEL_PUMP_ACTIVATED)
}
