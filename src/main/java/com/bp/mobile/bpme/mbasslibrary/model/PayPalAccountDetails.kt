/*
 * Mutable key/value entry; the companion holds string constants, most of them equal to their own
 * names.
 */
package com.bp.mobile.bpme.mbasslibrary.model

/**
 * Plain class, so equality is by identity, unlike the data models beside it.
 */
class PayPalAccountDetails (
    var key   : String,
    var value : String
) {
    companion object{
        const val PAYMENT_METHOD_NONCE : String = "PAYMENT_METHOD_NONCE"
        const val NICK_NAME            : String = "NICK_NAME"
        /**
         * This constant holds a value rather than a key name.
         */
        const val NICK_NAME_VALUE      : String = "PayPal"
        const val IS_AAC_SUPPORTED     : String = "IS_AAC_SUPPORTED"
        const val EMAIL_ADDRESS        : String = "EMAIL_ADDRESS"
        const val POSTAL_CODE          : String = "POSTAL_CODE"
        const val DEVICE_DATA          : String = "DEVICE_DATA"
    }
}
