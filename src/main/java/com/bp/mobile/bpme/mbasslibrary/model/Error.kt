/*
 * Immutable error code and message, either of which may be null.
 */
package com.bp.mobile.bpme.mbasslibrary.model

data class Error constructor(val errorCode: String?,
                             val errorMessage: String?)
