package com.bp.mobile.bpme.commonlibrary.api.model

import shared.ParamName

/**
 * Maps the list to the parameter name reqData. It stays null unless set.
 */
data class AddUserConsentRequest(
    @field:ParamName(read = "reqData") var consentRequestData: List<ConsentRequestData>? = null,
)
