/*
 * Request body whose additional-info list starts empty and may be appended to.
 */
package com.bp.mobile.bpme.mbasslibrary.model

data class PreAuthorizeRequest(val additionalProcessInfo: MutableList<AdditionalInfo> = mutableListOf())
