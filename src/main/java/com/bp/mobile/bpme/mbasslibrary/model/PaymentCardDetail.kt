/*
 * Carries a single card field as a key/value pair; the companion constants name the keys, each
 * spelled exactly as its constant.
 */
package com.bp.mobile.bpme.mbasslibrary.model

class PaymentCardDetail {
    companion object {
        const val FIRST_NAME: String = "FIRST_NAME"
        const val LAST_NAME : String = "LAST_NAME"
        const val BILLING_EMAIL: String = "BILLING_EMAIL"
        const val BILLING_PHONE : String = "BILLING_PHONE"
        const val CITY: String = "CITY"
        const val COUNTRY : String = "COUNTRY"
        const val ZIP_CODE: String = "ZIP_CODE"
        const val ADDRESS_LINE1: String = "ADDRESS_LINE1"
        const val NICK_NAME : String = "NICK_NAME"
        const val EXPIRY_DATE: String = "EXPIRY_DATE"
    }
    /**
     * Reading key or value before assignment throws UninitializedPropertyAccessException, because
     * both are lateinit.
     */
    lateinit var key: String
    lateinit var value: String
}
