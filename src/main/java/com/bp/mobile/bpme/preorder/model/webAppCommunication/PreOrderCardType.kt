/*
 * Holds string constants for the two payment card type values.
 */
package com.bp.mobile.bpme.preorder.model.webAppCommunication

object PreOrderCardType {
    const val CARD = "card"
    const val PAYPAL = "paypal"
}
