/*
 * Holds one error message; within this package, Error resolves to this class, not kotlin.Error.
 */
package com.bp.mobile.bpme.rewardsmanagerlibrary.model.idme

data class Error(val error: String)
