package com.bp.mobile.bpme.commonlibrary.api.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * [List] of Payment Methods unsupported by the application
 */
data class LDUnsupportedPaymentMethodsResponse(@SerializedName(value = "unsupportedPaymentMethods") @JvmField var unsupportedPaymentMethods: List<UnsupportedPaymentMethod>? = null) : Serializable
