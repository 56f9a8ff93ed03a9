/*
 * Mutable tender details exposed as public JVM fields; every property has a default, so a no-arg
 * constructor exists.
 */
package com.bp.mobile.bpme.mbasslibrary.model

data class TenderTypeDetails(
    @JvmField var accountTypeName: String? = null,
    @JvmField var accountTypeUri: String? = null,
    @JvmField var networkTypeName: String? = null,
    @JvmField var networkTypeUri: String = "",
    @JvmField var splitPaymentEnabled: Boolean = false
)
