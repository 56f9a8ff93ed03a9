/*
 * Wraps one mutable string that Gson maps to the JSON key "sfId".
 */
package com.bp.mobile.bpme.rewardsmanagerlibrary.model

import com.google.gson.annotations.SerializedName as JsonField

/**
 * As a plain class, not a data class, equality compares references, not values.
 */
class SfID(
  @JsonField("sfId")
  var sfID: String
)
