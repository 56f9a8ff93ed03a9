/*
 * Stores one key/value entry of a receipt's extra data, with named key strings for receipt text,
 * car wash details, the point-of-sale transaction number and fuel details.
 */
package com.bp.mobile.bpme.commonlibrary.api.model

class ReceiptAdditionalData(
    val key: String,
    val value: String,
) {
    /**
     * Each constant's value equals its own name, so an entry's key can be compared straight
     * against these constants.
     */
    companion object {
        const val RECEIPT_TEXT = "RECEIPT_TEXT"
        const val WASH_SITE_DESCRIPTION = "WASH_SITE_DESCRIPTION"
        const val CAR_WASH_AMOUNT = "CAR_WASH_AMOUNT"
        const val WASH_CODE_EXPIRATION_DATE = "WASH_CODE_EXPIRATION_DATE"
        const val WASH_SITE_ADDITIONAL_DATA_VALUE_WASH_SITE_ITEM_PRICE =
            "WASH_SITE_ADDITIONAL_DATA_VALUE_WASH_SITE_ITEM_PRICE"
        const val WASH_CODE = "WASH_CODE"
        const val POS_TRANS_NUMBER = "POS_TRANS_NUMBER"
        const val FUEL_GRADE_DESCRIPTION = "FUEL_GRADE_DESCRIPTION"
        const val FUEL_UNITS_PUMPED = "FUEL_UNITS_PUMPED"
        const val FUEL_UNIT_PRICE = "FUEL_UNIT_PRICE"
        const val FUEL_AMOUNT = "FUEL_AMOUNT"
        const val FUEL_RECEIPT_ADDITIONAL_DATA_VALUE_1 = "FUEL_RECEIPT_ADDITIONAL_DATA_VALUE_1"
    }
}
