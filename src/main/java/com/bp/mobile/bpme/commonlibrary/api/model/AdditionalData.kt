/*
 * Holds one key-value pair; the companion's constants supply key names, each string equal to its
 * constant's own name.
 */
package com.bp.mobile.bpme.commonlibrary.api.model

data class AdditionalData(@JvmField var key: String = "", @JvmField var value: String? = null) {
    companion object {
        const val KOUNT_SESSION_ID = "KOUNT_SESSION_ID"

        /**
         * Address and billing contact keys.
         */
        const val CITY = "CITY"
        const val ZIP_CODE = "ZIP_CODE"
        const val COUNTRY = "COUNTRY"
        const val ADDRESS_LINE1 = "ADDRESS_LINE1"
        const val FIRST_NAME = "FIRST_NAME"
        const val LAST_NAME = "LAST_NAME"
        const val STATE = "STATE"
        const val BILLING_EMAIL = "BILLING_EMAIL"
        const val BILLING_PHONE = "BILLING_PHONE"

        const val NICK_NAME = "NICK_NAME"
        const val EXPIRY_DATE = "EXPIRY_DATE"

        /**
         * Card identification and display keys.
         */
        const val UNIQUE_CARD_ID = "UNIQUE_CARD_ID"
        const val ALTERNATE_ID = "ALTERNATE_ID"
        const val MASKED_CARD_NUMBER = "MASKED_CARD_NUMBER"
        const val EXPOSED_IIN = "EXPOSED_IIN"
        const val LOYALTY_CARD_NUMBER = "LOYALTY_CARD_NUMBER"
        const val LOYALTY_NUMBER = "LOYALTY_NUMBER"
        const val PIN_TYPE = "PIN_TYPE"
        const val MANAGEMENT_INFO = "MANAGEMENT_INFO"
        const val IMAGE_PATH = "IMAGE_PATH"
    }
}
