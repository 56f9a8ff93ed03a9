/*
 * Supplies a canned store-locator result for a site check-in by reading the file through
 * MockDataUtils.readJsonFile, parsing it as a JSON array and wrapping it in Payload.StoreLocator.
 */
package com.bp.mobile.bpme.mbasslibrary.model.mock

import com.bp.mobile.bpme.mbasslibrary.model.Payload
import com.bp.mobile.bpme.mbasslibrary.model.store.StoreResponse
import com.google.gson.reflect.TypeToken
import java.io.IOException

class SiteCheckinMockData {

    companion object {

        private const val SITE_CKECK_IN_SUCCESS_FILE = "site_check_in_success_response.json"

        @JvmStatic
        @Throws(IOException::class)
        fun getResponseSiteCheckinSuccess() = successResponse()

        private fun successResponse(): Payload.StoreLocator {
            // The TypeToken keeps the List's element type, which a plain class literal would lose,
            // so Gson builds StoreResponse objects.
            MockDataUtils.GSON.fromJson<List<StoreResponse>>(MockDataUtils.readJsonFile(SITE_CKECK_IN_SUCCESS_FILE), object : TypeToken<List<StoreResponse>>() {}.type).let {
                return Payload.StoreLocator(it)
            }
        }
    }
}
