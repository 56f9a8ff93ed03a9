/*
 * Holds one unverified loyalty attribute as a key/value string pair. The companion exposes the US
 * loyalty network type through a function, plus key names for contact, profile and registration
 * fields.
 */
package com.bp.mobile.bpme.mbasslibrary.model

class UnverifiedLoyaltyDetails {
    lateinit var key: String
    lateinit var value: String
    companion object {
        private val US_LOYALTY = NetworkTypes.US_LOYALTY.value

        fun usLoyalty() = US_LOYALTY

        const val PHONE_NUMBER = "PHONE_NUMBER"
        const val FIRST_NAME = "FIRST_NAME"
        const val LAST_NAME = "LAST_NAME"
        const val METHOD_NAME = "METHOD_NAME"
        const val FIS_PROFILE_ID = "FIS_PROFILE_ID"
        const val SALESFORCE_REGISTRATION = "SALESFORCE_REGISTRATION"
        const val CUSTOMER_EMAIL = "CUSTOMER_EMAIL"
    }
}
