/*
 * Immutable pair of a 3DS action code and an optional server JWT.
 */
package com.bp.mobile.bpme.mbasslibrary.model

data class CcaContinueResponse(val actionCode: ActionCode3DS,
                               val serverJWT: String?)
