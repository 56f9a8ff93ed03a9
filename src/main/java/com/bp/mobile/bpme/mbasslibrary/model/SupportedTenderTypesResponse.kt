/*
 * Describes one supported tender type with its account and network identifiers, display label,
 * image path, message key, IIN settings, verification and provisioning flags, and metadata list;
 * only the account type name and URI may be null.
 */
package com.bp.mobile.bpme.mbasslibrary.model

import androidx.annotation.Keep

@Keep
data class SupportedTenderTypesResponse constructor(
    val paymentAccountTypeName: String?,
    val paymentAccountTypeUri: String?,
    val paymentNetworkTypeName: String?,
    val paymentNetworkTypeUri: String,
    val networkTypeLabel: String,
    val imagePath: String,
    val messageKey: String,
    val validateIIN: Boolean,
    val iinLength: Int,
    val requireVerification: Boolean,
    val supportsProvisioning: Boolean,
    val metaData: List<MetaDataTenderTypes>
)
