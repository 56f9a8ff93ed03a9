/*
 * Checks how CardinalManager picks result fields out of a pre-authorize response's additional
 * information. Each test builds the response from JSON through Gson and wraps it in
 * Payload.PreAuthorize. It then compares the map from one of the two extraction methods against
 * the exact expected entries, so an extra or a missing key fails the test.
 */
package com.bp.mobile.bpme.mbasslibrary.cardinal

import com.bp.mobile.bpme.mbasslibrary.model.InvokeAdditionalProcessResponse
import com.bp.mobile.bpme.mbasslibrary.model.Payload
import com.bp.mobile.bpme.mbasslibrary.model.PreAuthorizeResponse
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test

class CardinalManagerTest {

    /**
     * Each pair becomes a {"key":..,"value":..} entry with its value put in quotes unescaped, so
     * test values must not contain quotes and can never be a JSON null.
     */
    private fun preAuthorize(vararg info: Pair<String, String>): Payload.PreAuthorize {
        val entries = info.joinToString(",") { "{\"key\":\"${it.first}\",\"value\":\"${it.second}\"}" }
        val response = Gson().fromJson(
            "{\"additionalProcessInfo\":{\"additionalInformation\":[$entries]}}",
            InvokeAdditionalProcessResponse::class.java
        )
        return Payload.PreAuthorize(PreAuthorizeResponse(response))
    }

    @Test
    fun challengeDataKeepsOnlyFilledStatusFields() {
        val data = CardinalManager.getPreauthorizeAdditionalData(
            preAuthorize("PARES_STATUS" to "Y", "ENROLLED" to "", "THREE_DS_SERVER_TRANSACTION_ID" to "tx-9", "CAVV" to "c")
        )

        // CAVV is not a key this map takes, and ENROLLED is left out because its value is empty.
        assertEquals(mapOf("PARES_STATUS" to "Y", "THREE_DS_SERVER_TRANSACTION_ID" to "tx-9"), data)
    }

    @Test
    fun frictionlessDataSendsVersionUnderThreeDsVersion() {
        val data = CardinalManager.getPreauthorizeAdditionalDataFrictionless(
            preAuthorize("CAVV" to "c", "ECI_FLAG" to "05", "THREE_DS_VERSION" to "2.1.0", "ENROLLED" to "Y")
        )

        // Here CAVV is kept and ENROLLED is left out even though it is filled with "Y", so the
        // frictionless map takes a different set of keys from the challenge map.
        assertEquals(mapOf("CAVV" to "c", "ECI_FLAG" to "05", "THREE_DS_VERSION" to "2.1.0"), data)
    }

    @Test
    fun frictionlessDataLeavesOutANullTransactionId() {
        // Written by hand because the helper always quotes values; this JSON gives the transaction
        // id a real null, which must be omitted rather than put in the map as null.
        val response = Gson().fromJson(
            "{\"additionalProcessInfo\":{\"additionalInformation\":[{\"key\":\"CAVV\",\"value\":\"c\"},{\"key\":\"THREE_DS_SERVER_TRANSACTION_ID\",\"value\":null}]}}",
            InvokeAdditionalProcessResponse::class.java
        )
        val data = CardinalManager.getPreauthorizeAdditionalDataFrictionless(Payload.PreAuthorize(PreAuthorizeResponse(response)))

        assertEquals(mapOf("CAVV" to "c"), data)
    }
}
