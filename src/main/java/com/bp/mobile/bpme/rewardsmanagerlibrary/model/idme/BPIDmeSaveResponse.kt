/*
 * Immutable holder for the single result string of a save reply.
 */
package com.bp.mobile.bpme.rewardsmanagerlibrary.model.idme

data class BPIDmeSaveResponse(val result: String)
