/*
 * Bundles an isFromPN flag with nullable message, delivery, deeplink and custom tab fields;
 * Serializable.
 */
package com.bp.mobile.bpme.commonlibrary.model

import java.io.Serializable

data class PNIntent(
    val isFromPN: Boolean,
    val msgID: String?,
    val deliveryId: String?,
    val deeplink: String?,
    val customTabURL: String?,
    val isCustomTabForLoggedINUser: Boolean?
) : Serializable
