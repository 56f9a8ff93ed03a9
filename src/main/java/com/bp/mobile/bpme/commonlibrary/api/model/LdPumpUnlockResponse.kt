/*
 * Holds pump-unlock settings, read by Gson from the hyphenated JSON keys named in each annotation.
 */
package com.bp.mobile.bpme.commonlibrary.api.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * If "functionality-enabled" is absent, locking defaults to disabled and maxAttempts stays null.
 */
data class LdPumpUnlockResponse(
    @SerializedName(value = "max-attempts") var maxAttempts: Int? = null,
    @SerializedName(value = "functionality-enabled") var isLockingEnabled: Boolean = false
) : Serializable
