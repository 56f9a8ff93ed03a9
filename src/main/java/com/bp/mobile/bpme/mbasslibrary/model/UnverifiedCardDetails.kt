/*
 * Holds one unverified card attribute as a key/value string pair. The companion supplies card
 * network type values and the key names for card number, loyalty number, nickname, currency code
 * and loyalty card number.
 */
package com.bp.mobile.bpme.mbasslibrary.model

class UnverifiedCardDetails {
    /**
     * Both fields are lateinit, so reading either before it is assigned throws.
     */
    lateinit var key: String
    lateinit var value: String

    companion object {
        /**
         * Ideal and reward network types are reached only through accessor functions, while the
         * Freebees type is a public property.
         */
        private val IDEAL_CARD_NETWORK_TYPE = NetworkTypes.IDEAL_CARD_NETWORK_TYPE.value
        private val REWARD_CARD_NETWORK_TYPE = NetworkTypes.REWARD_CARD_NETWORK_TYPE.value

        val FREEBEES_CARD_NETWORK_TYPE = NetworkTypes.FREEBEES_CARD_NETWORK_TYPE.value

        fun idealCardNetworkType() = IDEAL_CARD_NETWORK_TYPE
        fun rewardCardNetworkType() = REWARD_CARD_NETWORK_TYPE

        const val CARD_NUMBER = "CARD_NUMBER"
        const val LOYALTY_NUMBER = "LOYALTY_NUMBER"
        const val NICK_NAME = "NICK_NAME"
        const val CURRENCY_CODE = "CURRENCY_CODE"
        const val LOYALTY_CARD_NUMBER = "LOYALTY_CARD_NUMBER"
    }
}
