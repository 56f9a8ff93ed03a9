package com.bp.mobile.bpme.commonlibrary.api.model

import shared.JsonName

/**
 * Each field maps from a snake_case key and defaults to null, so partial addresses still build.
 */
data class HomeAddress(
  @JsonName(name="street_address") var streetAddress: String? = null,
  @JsonName(name="locality") var locality: String? = null,
  @JsonName(name="postal_code") var postalCode: String? = null
)
