/*
 * Turns a preauthorize result into string maps of extra fields, one for the challenge path and one
 * for the frictionless path. Both methods require a Payload.PreAuthorize and copy a field only
 * when it is non-empty, so an absent value produces no key at all.
 */
package com.bp.mobile.bpme.mbasslibrary.cardinal

import com.bp.mobile.bpme.mbasslibrary.model.Payload
import com.bp.mobile.bpme.mbasslibrary.model.Result

object CardinalManager {

    fun getPreauthorizeAdditionalData(result: Result): HashMap<String, String> {

        // The cast throws ClassCastException for any other Result type, and the later lines reuse
        // the smart-cast result.
        val paresStatus = (result as Payload.PreAuthorize).response.getParesStatus()
        val enrolled = result.response.getEnrolled()
        val statusReason = result.response.getStatusReason()
        val threeDSTransactionId = result.response.getThreeDSTransactionId()

        val additionalData = hashMapOf<String, String>()

        if (paresStatus.isNotEmpty()) {
            additionalData["PARES_STATUS"] = paresStatus
        }
        if (enrolled.isNotEmpty()) {
            additionalData["ENROLLED"] = enrolled
        }
        // The transaction id is the one field checked for null as well as for empty.
        if (!threeDSTransactionId.isNullOrEmpty()) {
            additionalData["THREE_DS_SERVER_TRANSACTION_ID"] = threeDSTransactionId
        }
        if (statusReason.isNotEmpty()) {
            additionalData["STATUS_REASON"] = statusReason
        }

        // Example: with enrolled empty and the other three fields set, the map holds three keys
        // and no ENROLLED.
        return additionalData
    }

    fun getPreauthorizeAdditionalDataFrictionless(result: Result): HashMap<String, String> {

        val cavv = (result as Payload.PreAuthorize).response.getCavv()
        val threeDSTransactionId = result.response.getThreeDSTransactionId()
        val eciFlag = result.response.getEciFlag()
        val xid = result.response.getXid()
        val treeDSVersion = result.response.getTreeDSVersion()

        val additionalData = hashMapOf<String, String>()

        if (cavv.isNotEmpty()) {
            additionalData["CAVV"] = cavv
        }
        if (!threeDSTransactionId.isNullOrEmpty()) {
            additionalData["THREE_DS_SERVER_TRANSACTION_ID"] = threeDSTransactionId
        }
        if (eciFlag.isNotEmpty()) {
            additionalData["ECI_FLAG"] = eciFlag
        }
        if (xid.isNotEmpty()) {
            additionalData["XID"] = xid
        }
        if (treeDSVersion.isNotEmpty()) {
            additionalData["THREE_DS_VERSION"] = treeDSVersion
        }

        // Example: a response with only cavv and eciFlag set yields a two-key map.
        return additionalData
    }
}
