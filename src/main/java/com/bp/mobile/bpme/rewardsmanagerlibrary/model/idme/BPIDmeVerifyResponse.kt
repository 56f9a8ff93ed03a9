/*
 * Built with no arguments, it means not verified and no error.
 */
package com.bp.mobile.bpme.rewardsmanagerlibrary.model.idme

data class BPIDmeVerifyResponse(val verified: Boolean = false, val error: Error? = null)
