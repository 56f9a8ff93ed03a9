/*
 * Address fields are read from snake_case JSON keys; any absent key leaves its field null.
 */
package com.bp.mobile.bpme.commonlibrary.api.model

import com.google.gson.annotations.SerializedName as JsonName

data class HomeAddress(
  @JsonName(value="street_address") var streetAddress: String? = null,
  @JsonName(value="locality") var locality: String? = null,
  @JsonName(value="postal_code") var postalCode: String? = null
)
