/*
 * Wraps the additional-process response from a pre-authorization call and exposes its 3-D Secure
 * and transaction fields through named getters. Each getter forwards a fixed key string to
 * getAdditionalInfo, so the returned value, and what happens when a key is missing, is decided
 * there.
 */
package com.bp.mobile.bpme.mbasslibrary.model

data class PreAuthorizeResponse(
    val invokeAdditionalProcessResponse: InvokeAdditionalProcessResponse
) {

    fun getTransactionId(): String {
        return invokeAdditionalProcessResponse.getAdditionalInfo("TRANSACTION_ID")
    }

    fun getPayload(): String {
        return invokeAdditionalProcessResponse.getAdditionalInfo("PAYLOAD")
    }

    fun getTreeDSVersion(): String {
        return invokeAdditionalProcessResponse.getAdditionalInfo("THREE_DS_VERSION")
    }

    fun getAcsUrl(): String {
        return invokeAdditionalProcessResponse.getAdditionalInfo("ACS_URL")
    }

    fun getEnrolled(): String {
        return invokeAdditionalProcessResponse.getAdditionalInfo("ENROLLED")
    }

    fun getSignatureVerification(): String {
        return invokeAdditionalProcessResponse.getAdditionalInfo("SIGNATURE_VERIFICATION")
    }

    fun getCavv(): String {
        return invokeAdditionalProcessResponse.getAdditionalInfo("CAVV")
    }

    /**
     * Reads the server-side 3-D Secure transaction id key, a different entry from the
     * TRANSACTION_ID value that getTransactionId returns.
     */
    fun getThreeDSTransactionId(): String {
        return invokeAdditionalProcessResponse.getAdditionalInfo("THREE_DS_SERVER_TRANSACTION_ID")
    }

    fun getEciFlag(): String {
        return invokeAdditionalProcessResponse.getAdditionalInfo("ECI_FLAG")
    }

    fun getXid(): String {
        return invokeAdditionalProcessResponse.getAdditionalInfo("XID")
    }

    fun getParesStatus(): String {
        return invokeAdditionalProcessResponse.getAdditionalInfo("PARES_STATUS")
    }

    fun getStatusReason(): String {
        return invokeAdditionalProcessResponse.getAdditionalInfo("STATUS_REASON")
    }
}
