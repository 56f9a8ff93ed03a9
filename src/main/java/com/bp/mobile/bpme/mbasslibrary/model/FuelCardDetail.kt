/*
 * One fuel card attribute as a key/value pair, with the known key names kept as constants.
 */
package com.bp.mobile.bpme.mbasslibrary.model

class FuelCardDetail {

  /**
   * Reading key or value before it is assigned throws UninitializedPropertyAccessException.
   */
  lateinit var key: String
  lateinit var value: String

  companion object {
    const val NICK_NAME = "NICK_NAME"
    const val EXPIRY_DATE = "EXPIRY_DATE"
    const val CARD_NUMBER = "CARD_NUMBER"
    const val TPIN = "TPIN"
    const val PAYMENT_METHOD_NONCE = "PAYMENT_METHOD_NONCE"
    /**
     * This is not a const because its value is read from an enum.
     */
    val FUEL_CARD_NETWORK_TYPE = NetworkTypes.FUEL_CARD_NETWORK_TYPE.value
  }
}
