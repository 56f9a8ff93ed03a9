/*
 * Holds one key-value pair, plus the shared constant key names and expected values used to build
 * or read such pairs.
 */
package com.bp.mobile.bpme.mbasslibrary.model

data class AdditionalInfo(
    val key: String,
    val value: String
){
    companion object {

        // KEYS
        const val TRANSACTION_ID = "TRANSACTION_ID"
        const val UCAFINDICATOR = "UCAFINDICATOR"
        const val CAVV = "CAVV"
        /**
         * The _KEY suffix is not consistent: constants with and without it are all key names.
         */
        const val LOYALTY_TYPE_KEY = "LOYALTY_TYPE"
        const val LOYALTY_MAX_AMOUNT_KEY = "LOYALTY_MAX_AMOUNT"
        const val AMOUNT = "AMOUNT"
        const val CURRENCY_CODE = "CURRENCY_CODE"
        const val ALTERNATE_ID = "ALTERNATE_ID"
        const val DF_REFERENCE_ID = "DF_REFERENCE_ID"
        const val CHANNEL = "CHANNEL"
        const val ENROLLED = "ENROLLED"
        /**
         * The Kotlin name and its key string differ in underscores; compare with the string
         * THREE_DS_VERSION.
         */
        const val THREEDS_VERSION = "THREE_DS_VERSION"
        /**
         * The key string starts with a digit, which a Kotlin identifier cannot, hence the
         * different constant name.
         */
        const val ThreeDS2_REQUEST_TYPE = "3DS2_REQUEST_TYPE"
        const val THREE_DS_SERVER_TRANSACTION_ID = "THREE_DS_SERVER_TRANSACTION_ID"
        const val ACS_URL = "ACS_URL"
        const val PAYLOAD = "PAYLOAD"
        const val PARES_STATUS = "PARES_STATUS"
        const val ECI_FLAG = "ECI_FLAG"
        const val XID = "XID"
        const val SIGNATURE_VERIFICATION = "SIGNATURE_VERIFICATION"//param key: SIGNATURE_VERIFICATION
        const val PAYMENT_METHOD_NONCE = "PAYMENT_METHOD_NONCE"
        const val STATUS_REASON = "STATUS_REASON"// param key: STATUS_REASON


        // VALUES
        const val CHANNEL_VALUE = "sdk"
        const val LOYALTY_TYPE_VALUE = "POINTS"
        /**
         * The ENROLLED, PARES_STATUS and signature success values are all the same string "Y".
         */
        const val ENROLLED_SUCCESS ="Y"
        const val PARES_STATUS_SUCCESS ="Y"
        const val SIGNATURE_STATUS_SUCCESS ="Y"// param value: Y
        const val ThreeDS2_REQUEST_TYPE_VALUE = "PROVISIONING"
    }
}
