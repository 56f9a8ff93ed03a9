/*
 * Models a payment instrument's details, keeping most descriptive values in a key/value list. Each
 * derived property reads one key from that list through getAdditionalData. Nothing is cached, so
 * each read rescans the list and reflects any change to additionalData. A null list, an absent key
 * or a null value all yield "".
 */
package com.bp.mobile.bpme.commonlibrary.api.model

/**
 * As a data class, equals, hashCode, copy and toString cover only these constructor properties,
 * not the derived getters below.
 */
data class PaymentInstrumentsDetails(
    var accountBalance: AccountBalanceObject? = null,
    var accountUri: String = "",
    var balanceUpdates: Boolean = false,
    var createDate: Long = 0,
    var displayWarning: Boolean = false,
    var modifiedDate: Long = 0,
    var paymentAccountState: String = "",
    var paymentAccountTypeUri: String? = null,
    var paymentNetworkTypeUri: String = "",
    var verificationStatus: String = "",
    var additionalData: MutableList<AdditionalData>? = null
) {
    /**
     * Each derived property has no backing field and runs a fresh lookup on every access.
     */
    val imagePath: String
        get() = getAdditionalData("IMAGE_PATH")

    val expiryDate: String
        get() = getAdditionalData("EXPIRY_DATE")

    val alternateId: String
        get() = getAdditionalData("ALTERNATE_ID")

    val maskedCardNumber: String
        get() = getAdditionalData("MASKED_CARD_NUMBER")

    val exposedIin: String
        get() = getAdditionalData("EXPOSED_IIN")

    val kountSessionId: String
        get() = getAdditionalData("KOUNT_SESSION_ID")

    val zipCode: String
        get() = getAdditionalData("ZIP_CODE")

    val country: String
        get() = getAdditionalData("COUNTRY")

    val billingPhone: String
        get() = getAdditionalData("BILLING_PHONE")

    val nickName: String
        get() = getAdditionalData("NICK_NAME")

    val lastName: String
        get() = getAdditionalData("LAST_NAME")

    val billingEmail: String
        get() = getAdditionalData("BILLING_EMAIL")

    val firstName: String
        get() = getAdditionalData("FIRST_NAME")

    val addressLine1: String
        get() = getAdditionalData("ADDRESS_LINE1")

    val city: String
        get() = getAdditionalData("CITY")

    val state: String
        get() = getAdditionalData("STATE")

    val pinType: String
        get() = getAdditionalData("PIN_TYPE")

    val managementInfo: String
        get() = getAdditionalData("MANAGEMENT_INFO")

    val uniqueCardId: String
        get() = getAdditionalData("UNIQUE_CARD_ID")

    val loyaltyNumber: String
        get() = getAdditionalData("LOYALTY_NUMBER")

    val loyaltyCardNumber: String
        get() = getAdditionalData("LOYALTY_CARD_NUMBER")

    /**
     * Linear scan that returns the first entry whose key matches exactly, so with duplicate keys
     * the earliest wins; e.g. entries [("CITY", null), ("CITY", "Leeds")] give "" for "CITY".
     */
    fun getAdditionalData(key: String): String {
        additionalData?.forEach {
            // A null value ends the scan at once with "", without looking at later entries with
            // the same key.
            if (it.key == key) return it.value ?: ""
        }
        return ""
    }
}
