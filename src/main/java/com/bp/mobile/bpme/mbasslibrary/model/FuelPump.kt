/*
 * Holds a pump's availability and number, and Gson maps the JSON name "available" onto
 * isAvailable.
 */
package com.bp.mobile.bpme.mbasslibrary.model

import com.google.gson.annotations.SerializedName

data class FuelPump(
        @field: SerializedName(value = "available")
        @JvmField var isAvailable: Boolean,

        @JvmField var pumpNumber: String) {
  /**
   * The default is an unavailable pump with an empty number.
   */
  constructor(): this(false, "")
}
