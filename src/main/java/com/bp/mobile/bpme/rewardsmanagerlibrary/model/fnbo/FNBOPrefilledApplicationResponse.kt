package com.bp.mobile.bpme.rewardsmanagerlibrary.model.fnbo

/**
 * The data holder class for the FNBO endpoint response.
 *
 * @param applicationUrl the response.
 * @constructor creates a new instance of [FNBOPrefilledApplicationResponse] with the given application url.
 */
data class FNBOPrefilledApplicationResponse(val applicationUrl: String? = null)
