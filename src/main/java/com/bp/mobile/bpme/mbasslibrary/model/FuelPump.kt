package com.bp.mobile.bpme.mbasslibrary.model

import o.withTransactionId

data class FuelPump(
        @field: withTransactionId(read = "available")
        @JvmField var isAvailable: Boolean,

        @JvmField var pumpNumber: String) {
  /**
   * No-arg form marks the pump unavailable, with an empty pump number.
   */
  constructor(): this(false, "")
}
